package app.wall

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.network.Result
import app.wall.load.WallListRepository

/** The wall post screen's view model: the wall list it loads goes into [result]. */
class BrareVanItemViewModel(val repository: WallListRepository) : BaseViewModel() {
    val result = MutableLiveData<Result>()

    /** The loading step's name for [result]. */
    val newWallListLoading get() = result
}
