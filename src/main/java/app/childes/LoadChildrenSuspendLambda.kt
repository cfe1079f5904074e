package app.childes

import app.collect.SuspendResumer
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesReqBody

/**
 * Passes the loaded result straight to the collector; the function itself returns nothing.
 */
internal suspend fun loadChildren(
    repository: ChildDataSource,
    collector: SuspendResumer,
    parentId: String,
    body: LoadChildesReqBody,
): Unit = repository.source.load(parentId, body).let { collector.resume(it) }
