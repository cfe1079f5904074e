package network.plans

import app.auth.password.PackagesCollector
import tracing.Tracer
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanReqBody

internal suspend fun LoadChildPlanViewModel.loadChildPlanContinuation(childEncodeId: String, requestBody: LoadChildPlanReqBody
) {
    childPlanLiveData.postLoading()
    Tracer.begin()
    // The finally block closes the trace even if collecting throws or the coroutine is cancelled,
    // keeping begin and end paired.
    try {
        repository.childPlans(childEncodeId,requestBody).collect(PackagesCollector(this, 18))
    } finally {
        Tracer.end()
    }
}
