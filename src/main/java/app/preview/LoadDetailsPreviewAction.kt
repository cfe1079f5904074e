/*
 * A suspending flow body: it calls loadDetailsPreview once with the key and request body and emits
 * that single result to the collector, so failures propagate through collection.
 */
package app.preview

import kotlinx.coroutines.flow.FlowCollector
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody

internal class LoadDetailsPreviewAction(
    private val source: RemoteRepositoryWrapper,
    private val key: String,
    private val requestBody: LoadDetailsPreviewReqBody
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(source.remoteRepository.loadDetailsPreview(key, requestBody))
    }
}
