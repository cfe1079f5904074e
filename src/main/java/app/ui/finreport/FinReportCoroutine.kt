/*
 * Runs the report request as a flow on the IO dispatcher and posts each emitted result from the
 * collecting coroutine.
 */
package app.ui.finreport

import app.data.remote.loadFinReportContinuation
import app.network.LoadingResult
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.LoadFinReportReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Posts a LoadingResult, then the Result of Profile/LoadFinReport for the token, to liveData. */
internal suspend fun loadFinReport(viewModel: FinReportViewModel, token: String) {
    viewModel.liveData.postValue(LoadingResult())
    // The block hands its own FlowCollector to loadFinReportContinuation, so each value that call
    // emits reaches collect; flowOn moves only the block to IO.
    flow<Any?> { loadFinReportContinuation(viewModel.dataSource, token, LoadFinReportReqBody(token), this) }
        .flowOn(Dispatchers.IO)
        .collect { viewModel.liveData.postValue(it) }
}
