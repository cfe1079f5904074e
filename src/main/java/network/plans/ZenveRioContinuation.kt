package network.plans

import tracing.Tracer
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody

internal suspend fun PlanViewModel.ZenveRioContinuation(encChildId: String, requestBody: ZenveRioReqBody
) {
    // Loading is posted before the request starts, so observers see that state first.
    toDoResult.postLoading()
    Tracer.begin()
    try {
        toDoRepository.plans(encChildId, requestBody).collect(PlanResultCollector(this, 1))
    } finally {
        Tracer.end()
    }
}
