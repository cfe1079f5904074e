package app.brilefen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.graphics.ServiceHub
import app.network.Result
import app.wall.load.WallListRepository
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody
import kotlinx.coroutines.launch

/** The health wall screen's view model: each page of posts goes into [brareVanLiveData]. */
class BrareVanViewModel(val remoteRepository: WallListRepository) : BaseViewModel() {
    val brareVanLiveData = MutableLiveData<Result>()

    /** The loading step's name for [brareVanLiveData]. */
    val state get() = brareVanLiveData

    /** Loads page [page] of the wall of child [encChildId] as seen by [userId]'s session. */
    fun loadBrareVan(userId: String, encChildId: String, page: Int) {
        val token = ServiceHub.getInstance().getToken()
        val body = LoadWallListReqBody(token, encChildId, userId.isNotEmpty(), page)
        viewModelScope.launch { LoadWallListContinuation(this@BrareVanViewModel, token, body)() }
    }
}
