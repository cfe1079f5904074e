package app.updateparent

import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody
import kotlinx.coroutines.flow.FlowCollector

class UpdateParentContinuation(
    private val client: RemoteRepositoryClient,
    private val authHeader: String,
    private val body: UpdateParentReqBody
) : suspend (FlowCollector<Any?>) -> Unit {
    // Sends the update-parent request and emits its result to the collector.
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The auth header goes to the repository unchanged, and whatever it returns is emitted as
        // is.
        collector.emit(client.repository.updateParent(authHeader, body))
    }
}
