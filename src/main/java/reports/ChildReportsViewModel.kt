/*
 * Requests the child report data, posting a loading state first and then each Result the request
 * flow emits to childReportsLiveData. The network step runs on the IO dispatcher, while results
 * are set in the view model's scope.
 */
package reports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.dalnerex.DalneRexCoroutine
import app.dalnerex.DalneRexSource
import app.network.LoadingResult
import app.network.Result
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** The child report chart and list (Profile/DalneRex): fetchChildReports posts its Result to childReportsLiveData. */
class ChildReportsViewModel(@JvmField val source: DalneRexSource) : BaseViewModel() {
    @JvmField
    val childReportsLiveData = MutableLiveData<Result>()

    fun fetchChildReports(token: String, childId: String, instanceId: String, ids: ArrayList<String>) {
        // The body takes its arguments in a different order from this method: ids, instanceId,
        // childId, token.
        val body = DalneRexReqBody(ids, instanceId, childId, token)
        // The loading state is set synchronously, before the coroutine starts, so observers see it
        // at once. Setting value requires the main thread.
        childReportsLiveData.value = LoadingResult()
        viewModelScope.launch {
            // flowOn moves only the upstream request onto IO. collect still runs in
            // viewModelScope, which is why assigning value there is allowed.
            flow { DalneRexCoroutine(source, token, body)(this) }
                .flowOn(Dispatchers.IO)
                .collect { childReportsLiveData.value = it as Result }
        }
    }
}
