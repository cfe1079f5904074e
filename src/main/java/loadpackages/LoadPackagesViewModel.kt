/*
 * Builds the packages request for the child named by ExercisePackagesFragment.encChildId and
 * starts it in the view model's coroutine scope. Observers read the Result from session.
 */
package loadpackages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.Result
import app.packages.RemoteRepositoryHolder
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesReqBody
import exercise.packages.ui.ExercisePackagesFragment
import kotlinx.coroutines.launch

/** The exercise packages offered for the chosen child (Profile/LoadPackages); session holds the Result. */
class LoadPackagesViewModel(val remoteHolder: RemoteRepositoryHolder) : BaseViewModel() {
    val session = MutableLiveData<Result>()
    /**
     * This is the same LiveData object as session, not a copy.
     */
    val packagesLiveData get() = session

    fun loadPackages(token: String) {
        // The child id is read when the call is made, so the fragment's value at that moment
        // decides which child's packages are asked for.
        val body = LoadPackagesReqBody(childEncId = ExercisePackagesFragment.encChildId, token = token)
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { loadPackages(token, body) }
    }
}
