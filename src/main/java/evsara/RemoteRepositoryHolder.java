/*
 * Keeps one RemoteRepository reference, fixed at construction.
 */
package evsara;

import evsara.data.RemoteRepository;
import runtime.Intrinsics;

/**
 * Holder for the remote repository instance
 */
public final class RemoteRepositoryHolder {
    public final RemoteRepository repository;
    public RemoteRepositoryHolder(RemoteRepository remoteRepository) {
        // The non-null check runs before the field is assigned.
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        repository = remoteRepository;
    }
}
