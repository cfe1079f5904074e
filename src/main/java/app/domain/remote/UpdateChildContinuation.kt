package app.domain.remote

import app.collect.SuspendResumer
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildReqBody

class UpdateChildContinuation(
    private val holder: RemoteRepositoryHolder,
    private val encChildId: String,
    private val body: UpdateChildReqBody
) {

    /**
     * The holder's repository is looked up at call time, so whichever repository it holds then is
     * used.
     */
    suspend operator fun invoke(factory: SuspendResumer) {
        factory.resume(
            holder.repository.updateChild(
                encChildId,
                body
            )
        )
    }
}
