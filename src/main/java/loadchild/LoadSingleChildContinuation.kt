package loadchild

import app.collect.SuspendResumer
import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildReqBody

suspend fun loadSingleChild(
    collector: SuspendResumer,
    repo: SingleChildDataSource,
    childId: String,
    body: LoadSingleChildReqBody
) {
    // If getSingleChild throws, the collector is never resumed.
    val result = repo.repository.getSingleChild(childId, body)
    collector.resume(result)
}
