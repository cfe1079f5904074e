package app.submit.result

import app.auth.password.PackagesCollector
import app.profile.submit.submitTestResult
import tracing.Tracer
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultReqBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Coroutine body launched by [SubmitTestResultViewModel] to submit a test result.
 * The repository flow runs on the IO dispatcher and its values go to [PackagesCollector].
 */
fun submitTestResultBlock(
    viewModel: SubmitTestResultViewModel,
    id: String,
    body: SubmitTestResultReqBody
): suspend CoroutineScope.() -> Unit = {
    Preconditions2.setLoading(viewModel.result)
    Tracer.begin()
    try {
        // flowOn moves only the repository flow onto the IO dispatcher. The collector still runs
        // in the launching coroutine's context.
        viewModel.repository.submitTestResult(id, body)
            .flowOn(Dispatchers.IO)
            .collect(PackagesCollector(viewModel, 9))
    } finally {
        // In finally, so every begin gets its end even when collect throws or the coroutine is
        // cancelled.
        Tracer.end()
    }
}
