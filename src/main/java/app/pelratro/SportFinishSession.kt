package app.pelratro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.Result
import app.repository.RepositoryHolder
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishReqBody
import kotlinx.coroutines.launch

/**
 * The sport-finish view model: finishes the child's session of a plan (Profile/SportFinishV2) and
 * keeps the result in key, which SportFinishFragment observes.
 */
class SportFinishSession(@JvmField val repositoryHolder: RepositoryHolder) : BaseViewModel() {
    @JvmField
    val key = MutableLiveData<Result>()

    fun sportFinish(token: String, encChildId: String, encPlanId: String, engineId: String) {
        viewModelScope.launch {
            SubmitSportFinishCoroutine(this@SportFinishSession, token, SportFinishReqBody(token, encChildId, encPlanId, engineId))
        }
    }
}
