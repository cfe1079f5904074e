package app.plan

import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun RepositoryHolder.loadChildPlan(
    id: String,
    body: LoadChildPlanReqBody,
    receiver: Collector<Any?>
) {
    // The repository result is emitted once, whatever its type.
    receiver.emit(repository.loadChildPlan(id, body))
}

/** The child's plans as a flow: the one repository result, fetched on the IO dispatcher. */
fun RepositoryHolder.childPlans(id: String, body: LoadChildPlanReqBody): Flow<Any?> =
    flow { loadChildPlan(id, body, this) }.flowOn(Dispatchers.IO)
