package app.childes

import app.coroutine.ChildesDataSource
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the children repository for LoadChildesViewModel; loadChildes runs Profile/LoadChildes as
 * a flow of its one Result (the flow block is loadChildren in LoadChildrenSuspendLambda.kt).
 */
class ChildDataSource(val source: ChildesDataSource) {
    fun loadChildes(parentId: String, body: LoadChildesReqBody): Flow<Any?> =
        flow { loadChildren(this@ChildDataSource, this, parentId, body) }
}
