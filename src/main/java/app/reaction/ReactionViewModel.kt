package app.reaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.graphics.ServiceHub
import app.network.Result
import app.reaction.request.ReactionSourceHolder
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionReqBody
import kotlinx.coroutines.launch

/** Sends the user's like on a wall post; the reply goes into [reactionLiveData]. */
class ReactionViewModel(val reactionRepository: ReactionSourceHolder) : BaseViewModel() {
    val reactionLiveData = MutableLiveData<Result>()

    /** The names the wall post screen and the reaction step give [reactionLiveData]. */
    val result get() = reactionLiveData
    val reactionScope get() = reactionLiveData

    /** Sends reaction [reaction] of child [userEncId] on post [postEncId]. */
    fun sendReaction(reaction: Int, userEncId: String, postEncId: String) {
        val token = ServiceHub.getInstance().getToken()
        val body = ReactionReqBody(token, postEncId, userEncId)
        viewModelScope.launch { submitReaction(token, body) }
    }
}
