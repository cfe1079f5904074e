/*
 * Fetches a financial report from the holder's remote repository with the token and request body,
 * and emits the result to the given collector.
 */
package app.data.remote

import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.LoadFinReportReqBody
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadFinReportContinuation(
    owner: RemoteRepositoryHolder,
    token: String,
    loadFinReportReqBody: LoadFinReportReqBody,
    collector: FlowCollector<Any?>
) {
    val result = owner.remoteRepository.loadFinReport(token, loadFinReportReqBody)
    collector.emit(result)
}
