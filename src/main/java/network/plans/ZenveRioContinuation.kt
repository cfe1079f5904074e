package network.plans

import app.vellera.plans
import kotlinx.coroutines.CoroutineScope
import tracing.Tracer
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody

class ZenveRioContinuation(private val viewModel: PlanViewModel, private val encChildId: String, private val requestBody: ZenveRioReqBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    // Loading is posted before the request starts, so observers see that state first.
    toDoResult.postLoading()
    Tracer.begin()
    try {
        toDoRepository.plans(encChildId, requestBody).collect(PlanStateCollector(this, 1))
    } finally {
        Tracer.end()
    }
}
}
