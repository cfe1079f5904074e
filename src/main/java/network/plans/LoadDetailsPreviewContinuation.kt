/*
 * Suspend lambda object that posts loading on postResult, then collects the plan-details flow for
 * the given plan id string and body into a PlanStateCollector, with tracing around the collection.
 */
package network.plans

import kotlinx.coroutines.CoroutineScope
import tracing.Tracer
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody

class LoadDetailsPreviewContinuation(private val viewModel: PlanViewModel, private val planIdsString: String, private val requestBody: LoadDetailsPreviewReqBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    postResult.postLoading()
    Tracer.begin()
    try {
        detailsRepository.loadPlanDetails(planIdsString, requestBody).collect(PlanStateCollector(this, 0))
    } finally {
        // Runs even when collection fails, so each begin is matched.
        Tracer.end()
    }
}
}
