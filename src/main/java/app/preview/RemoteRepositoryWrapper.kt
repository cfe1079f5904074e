package app.preview

import app.resumable.ResumableRepository
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Holds the plan-preview repository (ServiceProvider 21) for PlanViewModel. */
class RemoteRepositoryWrapper(@JvmField val remoteRepository: ResumableRepository) {

    /** The plan's preview as a flow: the one LoadDetailsPreview result, fetched on IO. */
    fun loadPlanDetails(token: String, body: LoadDetailsPreviewReqBody): Flow<Any?> =
        flow(LoadDetailsPreviewAction(this, token, body)).flowOn(Dispatchers.IO)
}
