/*
 * Holds one DorteBexRepository. The constructor throws a NullPointerException on null, so
 * remoteRepository is never null once an instance exists.
 */
package app.repository.dortebex;

import app.wall.child.DorteBexRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryWrapper {
    public final DorteBexRepository remoteRepository;

    public RemoteRepositoryWrapper(DorteBexRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }
}
