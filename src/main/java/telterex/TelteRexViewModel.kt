/*
 * Starts the receipt's bank request in viewModelScope, so it is cancelled when the view model is
 * cleared, passing the body's token separately alongside the whole body.
 */
package telterex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bank.load.BankRepository
import app.base.BaseViewModel
import app.network.Result
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexReqBody
import kotlinx.coroutines.launch

/** The payment receipt's banks: bankEntityLiveData gets the Profile/TelteRex Result. */
class TelteRexViewModel(val repository: BankRepository) : BaseViewModel() {
    val bankEntityLiveData = MutableLiveData<Result>()

    fun telteRex(body: TelteRexReqBody) {
        viewModelScope.launch { telteRexContinuation(body.token, body) }
    }
}
