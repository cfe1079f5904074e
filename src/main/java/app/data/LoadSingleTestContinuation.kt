package app.data

import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestReqBody
import kotlinx.coroutines.flow.FlowCollector

class LoadSingleTestContinuation(
    private val repository: RemoteRepositoryHolder,
    private val testId: String,
    private val reqBody: LoadSingleTestReqBody
) {
    // Loads the single test and emits the result to the collector
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits exactly one value per call, whatever loadSingleTest returns.
        collector.emit(repository.repository.loadSingleTest(testId, reqBody))
    }
}
