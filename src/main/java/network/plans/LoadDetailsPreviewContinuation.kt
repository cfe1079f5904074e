package network.plans

import tracing.Tracer
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody

internal suspend fun PlanViewModel.loadDetailsPreviewContinuation(planIdsString: String, requestBody: LoadDetailsPreviewReqBody
) {
    postResult.postLoading()
    Tracer.begin()
    // The finally block ends the trace even when loading the details throws or is cancelled.
    try {
        detailsRepository.loadPlanDetails(planIdsString, requestBody).collect(PlanResultCollector(this, 0))
    } finally {
        Tracer.end()
    }
}
