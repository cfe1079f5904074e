/*
 * Ignores each value it receives and, once per emission, runs the zenveRio request for its plan
 * key on Dispatchers.IO, handing the results to a PackagesCollector on the same view model.
 */
package app.plan2

import app.auth.password.PackagesCollector
import app.vellera.ZenveRioRequestLambda
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

public class ZenveRioCollector(
        val planSource: PlanViewModel,
        val planKey: String,
        val zenveRioBody: ZenveRioReqBody
) : FlowCollector<Any?> {

    override suspend fun emit(e: Any?) {
        val repo = planSource.zenveRioDataRepositorySource
        val lambda = ZenveRioRequestLambda(repo, planKey, zenveRioBody)
        val teamUpdatesFlow = flow(lambda).flowOn(Dispatchers.IO)
        // collect returns only after the inner flow completes, so emit finishes only once the
        // zenveRio results have been handled.
        teamUpdatesFlow.collect(PackagesCollector(planSource, 21))
    }
}
