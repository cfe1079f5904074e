/*
 * Suspending block that emits exactly one value into the given collector: whatever the
 * repository's updateChild returns for encChildId and body.
 */
package app.domain.remote

import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildReqBody
import kotlinx.coroutines.flow.FlowCollector

class UpdateChildContinuation(
    private val holder: RemoteRepositoryHolder,
    private val encChildId: String,
    private val body: UpdateChildReqBody
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(factory: FlowCollector<Any?>) {
        factory.emit(
            holder.repository.updateChild(
                encChildId,
                body
            )
        )
    }
}
