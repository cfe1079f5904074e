package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.Result
import app.report2.RemoteRepositoryHolder
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailReqBody
import kotlinx.coroutines.launch

/** The report detail screens' view model (Profile/DalneRexDetail): loadReport posts its Results to result. */
class ReportsViewModel(@JvmField val repository: RemoteRepositoryHolder) : BaseViewModel() {
    @JvmField
    val result = MutableLiveData<Result>()

    /** The step marks its start (LoadingResult) in the same LiveData the screens observe. */
    val state: MutableLiveData<Result> get() = result

    fun loadReport(token: String, childId: String, reportId: String) {
        viewModelScope.launch { invokeDalneRexDetail(token, DalneRexDetailReqBody(childId, token, reportId)) }
    }
}

/** The name the detail step gives this view model. */
typealias DalneRexViewModel = ReportsViewModel
