/*
 * Suspend lambda object that posts a loading state for child plans, then collects the repository's
 * child-plan flow for one child id into a PackagesCollector bound to the view model.
 */
package network.plans

import app.auth.password.PackagesCollector
import app.plan.childPlans
import kotlinx.coroutines.CoroutineScope
import tracing.Tracer
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanReqBody

class LoadChildPlanContinuation(private val viewModel: LoadChildPlanViewModel, private val childEncodeId: String, private val requestBody: LoadChildPlanReqBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    childPlanLiveData.postLoading()
    Tracer.begin()
    try {
        repository.childPlans(childEncodeId,requestBody).collect(PackagesCollector(this, 18))
    } finally {
        // Sits in finally so the trace ends even when collection throws or is cancelled.
        Tracer.end()
    }
}
}
