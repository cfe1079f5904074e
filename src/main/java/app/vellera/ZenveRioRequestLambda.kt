/*
 * Turns one ZenveRio request into a flow that emits a single value. The block emits the remote
 * repository's zenveRio result, and plans builds the flow from that block and runs it on the IO
 * dispatcher.
 */
package app.vellera

import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ZenveRioRequestLambda(private val repository: RemoteRepositoryWrapper, private val todoId: String, private val todo: ZenveRioReqBody) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.remoteRepository.zenveRio(todoId, todo))
    }
}

/** The plan's to-do (practices, theme, music) as a flow: the one ZenveRio result, fetched on IO. */
fun RemoteRepositoryWrapper.plans(token: String, body: ZenveRioReqBody): Flow<Any?> =
    flow(ZenveRioRequestLambda(this, token, body)).flowOn(Dispatchers.IO)
