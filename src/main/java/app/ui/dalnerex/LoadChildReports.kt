package app.ui.dalnerex

import app.network.LoadingResult
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The reports index step: LoadingResult, then the Result of Profile/LoadChildReports, into the view model's liveData. */
class LoadChildReports(
    private val viewModel: ChildReportsViewModel,
    private val token: String,
    private val body: LoadChildReportsReqBody
) {
    suspend fun invokeSuspend() {
        viewModel.liveData.value = LoadingResult()
        viewModel.liveData.value = withContext(Dispatchers.IO) {
            viewModel.dataSource.repository.fetchChildReportsSync(token, body)
        }
    }
}
