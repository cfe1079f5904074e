/*
 * Asks the data source's repository for one child and emits the result, whatever its type, to the
 * given flow collector.
 */
package loadchild

import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildReqBody
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadSingleChild(
    collector: FlowCollector<Any?>,
    repo: SingleChildDataSource,
    childId: String,
    body: LoadSingleChildReqBody
) {
    val result = repo.repository.getSingleChild(childId, body)
    collector.emit(result)
}
