package app.report2

import app.collect.SuspendResumer
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailReqBody

suspend fun dalneRexDetailCoroutine(
    collector: SuspendResumer,
    repository: RemoteRepositoryHolder,
    childId: String,
    body: DalneRexDetailReqBody
) {
    // If getDalneRexDetail throws, resume is never called and the exception reaches the caller.
    collector.resume(repository.remoteRepository.getDalneRexDetail(childId, body))
}
