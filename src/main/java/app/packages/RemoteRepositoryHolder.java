/*
 * Wraps one LoadPackagesRepository, checked by Intrinsics.checkNotNullParameter and stored in a
 * final field set only by the constructor.
 */
package app.packages;

import app.profile.packages.LoadPackagesRepository;
import runtime.Intrinsics;

public final class RemoteRepositoryHolder {

    public final LoadPackagesRepository repository;

    public RemoteRepositoryHolder(LoadPackagesRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.repository = remoteRepository;
    }
}
