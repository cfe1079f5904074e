/*
 * Chains two requests for one plan key: an evsaRa flow runs on Dispatchers.IO, and each value it
 * emits makes ZenveRioCollector issue the zenveRio request, whose results go to a
 * PackagesCollector; Tracer begin and end bracket the whole chain.
 */
package app.plan2

import evsara.evsaRa
import com.SOLVODOR.tile.domain.entity.profile.evsaRa.EvsaRaReqBody
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tracing.Tracer

public class PostAndSyncPlan(
        val component: PlanViewModel,
        val planKey: String,
        val evsaRaBody: EvsaRaReqBody,
        val zenveRioBody: ZenveRioReqBody
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val model = component
        val data = model.liveData
        // Throws IllegalStateException when evsaRaResult is null, before any tracing or request
        // starts.
        checkNotNull(data)

        val key = planKey
        val evsaRaBody = evsaRaBody
        val zenveRioBody = zenveRioBody

        Tracer.begin()
        try {
            val repo = model.evsaRaDataRepositorySource
            // flowOn moves only the evsaRa block to IO; ZenveRioCollector.emit still runs in the
            // caller's context.
            val teamUpdatesFlow = flow { evsaRa(repo, key, evsaRaBody, this) }.flowOn(Dispatchers.IO)
            teamUpdatesFlow.collect(ZenveRioCollector(model, key, zenveRioBody))
        } finally {
            // In finally, so Tracer.end runs even if either request throws or collection is
            // cancelled.
            Tracer.end()
        }
    }

}
