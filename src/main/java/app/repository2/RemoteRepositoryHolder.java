/*
 * Holds one non-null LoginRepository, exposed for callers that need remote login access.
 */
package app.repository2;

import auth.login.remote.LoginRepository;

import runtime.RuntimeHelpers;

public final class RemoteRepositoryHolder {

    // Expose the remote repository as a public field
    public final LoginRepository remoteRepository;

    public RemoteRepositoryHolder(LoginRepository remoteRepository) {
        // A null argument throws here, so the field is never null.
        RuntimeHelpers.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }
}
