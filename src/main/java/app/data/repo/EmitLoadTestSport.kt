/*
 * Passes the auth token and request body to the remote repository's loadTestSport and emits
 * whatever it returns, unchanged, to the collector.
 */
package app.data.repo

import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportReqBody
import kotlinx.coroutines.flow.FlowCollector

suspend fun RepositoryHolder.emitLoadTestSport(
    emitter: FlowCollector<Any?>,
    authToken: String,
    requestBody: LoadTestSportReqBody,
) {
    val result = remoteRepository.loadTestSport(authToken, requestBody)
    emitter.emit(result)
}
