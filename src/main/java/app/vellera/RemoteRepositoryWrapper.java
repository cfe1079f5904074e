/*
 * Holds one non-null ZenveRioApi, checked in the constructor, as a final public field.
 */
package app.vellera;

import app.zenverio.ZenveRioApi;

import runtime.RuntimeHelpers;

public final class RemoteRepositoryWrapper {
    public final ZenveRioApi remoteRepository;

    public RemoteRepositoryWrapper(ZenveRioApi remoteRepository) {
        RuntimeHelpers.checkNotNullParameter(remoteRepository, "remoteRepository");
        // Assigned only after the null check has passed.
        this.remoteRepository = remoteRepository;
    }
}
