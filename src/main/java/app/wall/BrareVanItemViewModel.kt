package app.wall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.graphics.ServiceHub
import app.network.Result
import app.wall.load.WallListRepository
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody
import kotlinx.coroutines.launch

/** The wall post screen's view model: the wall list it loads goes into [result]. */
class BrareVanItemViewModel(val repository: WallListRepository) : BaseViewModel() {
    val result = MutableLiveData<Result>()

    /** The loading step's name for [result]. */
    val newWallListLoading get() = result

    /** Loads page [page] of the wall for the post screen's list (LoadWallListCoroutine's block). */
    fun loadPosts(encChildId: String, page: Int) {
        val token = ServiceHub.getInstance().getToken()
        viewModelScope.launch(block = loadWallList(token, LoadWallListReqBody(token, encChildId, true, page)))
    }
}
