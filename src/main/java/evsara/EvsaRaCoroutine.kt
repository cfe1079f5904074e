package evsara

import com.SOLVODOR.tile.domain.entity.profile.evsaRa.EvsaRaReqBody
import evsara.data.RemoteRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun evsaRa(
    holder: RemoteRepositoryHolder,
    param: String,
    body: EvsaRaReqBody,
    collector: FlowCollector<Any?>
) {
    val remote: RemoteRepository = holder.repository
    val result = remote.evsaRa(param, body)
    // Emits exactly one value, the repository result; an exception from evsaRa propagates
    // instead.
    collector.emit(result)
}
