/*
 * Finishes a sport session for a user by calling finishSportSafe on the holder's
 * SportFinishRepository. The call's result is then passed unchanged to the given SuspendResumer,
 * with no error handling added here.
 */
package app.repository

import app.collect.SuspendResumer
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishReqBody
import profile.sport.remote.SportFinishRepository

class SportFinishSuspendLambda(
    private val repository: RepositoryHolder,
    private val userId: String,
    private val requestBody: SportFinishReqBody
) {
    suspend fun invokeSuspend(collector: SuspendResumer) {
        val sportFinishRepository: SportFinishRepository = repository.repository
        val result = sportFinishRepository.finishSportSafe(
            userId,
            requestBody
        )
        collector.resume(result)
    }
}
