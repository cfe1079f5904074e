/*
 * Wraps the SportFinishRepository given at construction and exposes it as a final field. A null
 * argument is rejected with the parameter name "remoteRepository".
 */
package app.repository;

import profile.sport.remote.SportFinishRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final SportFinishRepository repository;

    public RepositoryHolder(SportFinishRepository sportFinishRepository) {
        Intrinsics.checkNotNullParameter(sportFinishRepository, "remoteRepository");
        this.repository = sportFinishRepository;
    }
}
