package app.domain.remote;

import app.profile2.UpdateChildRepository;

import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildReqBody;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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

	/**
	 * Runs Profile/UpdateChild as a flow of its one Result (the flow block is UpdateChildContinuation).
	 */
	public final Flow<Object> updateChild(String encChildId, UpdateChildReqBody body) {
		return FlowKt.flow(new UpdateChildContinuation(this, encChildId, body));
	}
}
