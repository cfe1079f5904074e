package app.dalnerex

import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexReqBody
import kotlinx.coroutines.flow.FlowCollector

// Loads the child report and emits the result to the collector.
class DalneRexCoroutine(
    private val repository: DalneRexSource,
    private val planId: String,
    private val requestBody: DalneRexReqBody) {

    /**
     * Emits exactly one value per call, the loaded report as returned; if loading throws, nothing
     * is emitted and the error reaches the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val data = repository.reportRepository.loadDalneRex(planId, requestBody)
        collector.emit(data)
    }
}
