package app.reaction.request

import api.reaction.ReactionRepository
import app.collect.c_2
import app.network.Result
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Holds the reaction repository for the view models that send likes. */
class ReactionSourceHolder(val repository: ReactionRepository) {
    /** Posts [reqBody] as a reaction and emits the reply. */
    fun submitReaction(token: String, reqBody: ReactionReqBody): Flow<Result> = flow {
        c_2 { emit(it as Result) }.resumeWithReaction(this@ReactionSourceHolder, token, reqBody)
    }
}
