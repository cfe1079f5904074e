/*
 * Saves the body under parentId through the repository's source, then emits whatever save returns
 * into the given collector.
 */
package app.childes

import app.coroutine.ChildesDataSource
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesReqBody
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun loadChildren(
    repository: ChildDataSource,
    collector: FlowCollector<Any?>,
    parentId: String,
    body: LoadChildesReqBody,
): Unit = repository.source.save(parentId, body).let { collector.emit(it) }
