package app.data

import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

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

/** The single test as a flow: LoadSingleTestContinuation's one repository result. */
fun RemoteRepositoryHolder.loadSingleTest(testId: String, reqBody: LoadSingleTestReqBody): Flow<Any?> =
    flow { LoadSingleTestContinuation(this@loadSingleTest, testId, reqBody).invoke(this) }
