package loadchild

import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildReqBody
import coroutine.LoadChildCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the single-child repository for LoadSingleChildViewModel; loadSingleChild runs
 * Profile/LoadSingleChild as a flow of its one Result (flow block in LoadSingleChildContinuation.kt).
 */
class SingleChildDataSource(val repository: LoadChildCoroutine) {
    fun loadSingleChild(childId: String, body: LoadSingleChildReqBody): Flow<Any?> =
        flow { loadSingleChild(this, this@SingleChildDataSource, childId, body) }
}
