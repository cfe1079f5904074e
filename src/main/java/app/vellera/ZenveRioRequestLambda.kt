package app.vellera

import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody
import kotlinx.coroutines.flow.FlowCollector

class ZenveRioRequestLambda(private val repository: RemoteRepositoryWrapper, private val todoId: String, private val todo: ZenveRioReqBody) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.remoteRepository.zenveRio(todoId, todo))
    }
}
