/*
 * Holds a non-null RemoteRepository; ProviderFactory index 9 gives it to ChangePasswordViewModel.
 */
package app.repository.remote;

import app.remote.RemoteRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryHolder {

    public final RemoteRepository repository;

    public RemoteRepositoryHolder(RemoteRepository remoteRepository) {
        // A null argument throws NullPointerException before the field is set.
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.repository = remoteRepository;
    }

}
