/*
 * Wraps one loadColor call as a suspending block for a Flow: when invoked, it requests the color
 * with the token and colorKey and emits whatever comes back to the collector.
 */
package app.repository3

import com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor.LoadAiResultColorReqBody
import kotlinx.coroutines.flow.FlowCollector

class LoadAiResultColorContinuation(
    private val repository: RemoteRepositoryHolder,
    private val token: String,
    // kept with the request but not passed on
    private val body: LoadAiResultColorReqBody,
    private val colorKey: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = repository.remoteRepository.loadColor(
            token,
            colorKey
        )
        collector.emit(result)
    }
}
