/*
 * Wraps an UpdateParentRepository and turns a parent-profile update into a Flow; the token and
 * request body are captured by an UpdateParentContinuation, which FlowKt.flow runs as the flow's
 * body.
 */
package app.updateparent;

import app.coroutine2.UpdateParentRepository;
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RemoteRepositoryClient {
    public final UpdateParentRepository repository;

    public RemoteRepositoryClient(UpdateParentRepository updateParentRepository) {
        Intrinsics.checkNotNullParameter(updateParentRepository, "remoteRepository");
        this.repository = updateParentRepository;
    }

    /** A cold flow that sends Profile/UpdateProfile once per collection and emits its Result. */
    @SuppressWarnings("unchecked")
    public final Flow updateParent(String token, UpdateParentReqBody body) {
        // The block is cast to the raw Function2 that FlowKt.flow accepts, and the same token and
        // body objects are reused on every collection.
        return FlowKt.flow((Function2) new UpdateParentContinuation(this, token, body));
    }
}
