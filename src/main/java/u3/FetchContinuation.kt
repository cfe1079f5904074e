/*
 * Loads the child type for the token through the holder's repository and emits the result into the
 * given flow collector.
 */
package u3

import childtype.holder.ChildTypeHolder
import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchContinuation(childesRepository: FlowCollector<Any?>, childesRepository1: ChildTypeHolder, xToken: String) {

    val response = childesRepository1.repository.loadChildType(xToken)
    childesRepository.emit(response)
}
