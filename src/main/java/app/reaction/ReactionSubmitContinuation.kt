/*
 * Checks the view model's reaction scope, then submits a reaction and collects the resulting flow
 * into a WallCollector, with tracing around the collection.
 */
package app.reaction

import app.wall.WallCollector
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionReqBody
import tracing.Tracer

suspend fun ReactionViewModel.submitReaction(reactionKey: String, reqBody: ReactionReqBody) {
    Preconditions2.check(reactionScope)
    Tracer.begin()
    try {
        reactionRepository.submitReaction(reactionKey, reqBody)
            .collect(WallCollector(this, 2))
    } finally {
        Tracer.end()
    }
}
