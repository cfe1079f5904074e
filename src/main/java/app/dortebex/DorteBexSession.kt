package app.dortebex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.Result
import app.repository.dortebex.RemoteRepositoryWrapper
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexReqBody
import kotlinx.coroutines.launch

/** The kid gallery's view model: the child's photos (Wall/DorteBex) go into [key]. */
class DorteBexSession(val repositoryWrapper: RemoteRepositoryWrapper) : BaseViewModel() {
    val key = MutableLiveData<Result>()

    /** Loads the gallery of the child [body] names, with [token] as the request's app-token. */
    fun loadGallery(token: String, body: DorteBexReqBody) {
        viewModelScope.launch { SubmitDorteBexCoroutine(this@DorteBexSession, token, body) }
    }
}
