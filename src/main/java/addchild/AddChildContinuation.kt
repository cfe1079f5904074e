/*
 * Sends an add-child request through the holder's repository and emits the returned value,
 * unchanged, to the collector.
 */
package addchild

import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildReqBody
import kotlinx.coroutines.flow.FlowCollector

suspend fun AddChildHolder.addChild(
    collector: FlowCollector<Any>,
    authorization: String,
    body: AddChildReqBody,
) {
    return collector.emit(addChildRepository.addChildOrError(authorization, body))
}
