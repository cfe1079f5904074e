/*
 * Loads one AI result for AiResultColorViewModel: it passes viewModel.liveData to
 * Preconditions2.setLoading, then collects a flow built on LoadAiResultColorContinuation.
 * PackagesCollector with index 13 writes each emitted result into that same liveData.
 */
package aicolor

import app.auth.password.PackagesCollector
import app.repository3.LoadAiResultColorContinuation
import app.viewmodel3.AiResultColorViewModel
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor.LoadAiResultColorReqBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tracing.Tracer

/**
 * AiResultColorViewModel's step: loads the AI result of an uploaded practice photo
 * (Profile/LoadAiResultColor/{galleryId}) into its liveData, which ResponseHandler(13) shows.
 */
class LoadAiResultColorTask(
    private val viewModel: AiResultColorViewModel,
    private val token: String,
    private val body: LoadAiResultColorReqBody,
    private val galleryId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Preconditions2.setLoading(viewModel.liveData)
        Tracer.begin()
        try {
            // flowOn moves only the upstream continuation onto IO; collect, and so the LiveData
            // write, runs in the caller's context.
            flow(LoadAiResultColorContinuation(viewModel.repository, token, body, galleryId))
                .flowOn(Dispatchers.IO)
                .collect(PackagesCollector(viewModel, 13))
        } finally {
            // The finally block pairs end with begin even when the request throws or is cancelled.
            Tracer.end()
        }
    }
}
