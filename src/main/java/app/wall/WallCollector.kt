package app.wall

import app.collect.SuspendResumer
import app.dortebex.DorteBexSession
import app.network.Result
import app.reaction.ReactionViewModel

/**
 * Collects a wall step's results into the LiveData of the view model that [index] picks: 0 the wall
 * post screen's list, 1 the kid gallery, 2 the like reply.
 */
class WallCollector(private val session: Any, private val index: Int) : SuspendResumer {
    override suspend fun resume(obj: Any?) {
        val result = obj as Result
        when (index) {
            0 -> (session as BrareVanItemViewModel).result.value = result
            1 -> (session as DorteBexSession).key.value = result
            2 -> (session as ReactionViewModel).reactionLiveData.value = result
        }
    }
}

typealias WallFlowCollector = WallCollector
typealias DorteBexCollector = WallCollector
