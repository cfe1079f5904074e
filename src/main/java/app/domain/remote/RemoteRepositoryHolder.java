package app.domain.remote;

import app.profile2.UpdateChildRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryHolder {

	/**
	 * Actual repository
	 */
	public final UpdateChildRepository repository;

	/**
	 * @param remoteRepository Actual repository
	 */
	public RemoteRepositoryHolder(UpdateChildRepository remoteRepository) {
		// A null repository fails here at construction rather than at its first use.
		Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
		repository = remoteRepository;
	}
}
