package app.reaction.request

import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionReqBody
import app.collect.c_2

// Emits the result of posting the reaction to the collector
suspend fun c_2.resumeWithReaction(holder: ReactionSourceHolder, reactionId: String, reactionBody: ReactionReqBody) {
    // If postReaction throws, the exception propagates and nothing reaches a.
    val result = holder.repository.postReaction(reactionId, reactionBody)
    a(result)
}
