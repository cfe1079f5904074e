package app.plan

import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanReqBody
import streams.Collector

suspend fun RepositoryHolder.loadChildPlan(
    id: String,
    body: LoadChildPlanReqBody,
    receiver: Collector<Any?>
) {
    // The repository result is emitted once, whatever its type.
    receiver.emit(repository.loadChildPlan(id, body))
}
