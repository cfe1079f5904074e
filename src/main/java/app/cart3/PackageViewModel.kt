package app.cart3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The cart: its rows (cart_tbl through CartDao) and the number of items in it, shared by every
 * screen through the companion's LiveData.
 */
class PackageViewModel : ViewModel() {

    /** Publishes the stored count, then follows cart_tbl into packageLiveData. */
    fun loadPackages() {
        viewModelScope.launch { CartListLoadAction(Ref.IntRef())(this) }
        viewModelScope.launch(Dispatchers.IO) { CartQueryFlow()() }
    }

    companion object {
        @JvmField
        val packageLiveData = MutableLiveData<ArrayList<LoadPackagesResult>>(ArrayList())

        @JvmField
        val countLiveData = MutableLiveData(0)

        /** One more ([add]) or one less of [result] in the cart; [onRemoved] runs when its row goes. */
        fun launchItemTask(result: LoadPackagesResult, add: Boolean, onRemoved: () -> Unit) {
            CoroutineScope(Dispatchers.Main).launch { LoadPackagesUpdateAction(result, add, onRemoved).update() }
        }

        /** Hands [onCount] the stored quantity of [result] (0 when it is not in the cart). */
        fun launchResultTask(result: LoadPackagesResult, onCount: (Ref.IntRef) -> Unit) {
            CoroutineScope(Dispatchers.Main).launch { LoadPackageCountAction(result, Ref.IntRef(), onCount).load() }
        }
    }
}

/** Adds the quantity of row [index] to [countRef]. */
internal fun SumPackageNumbersCoroutine(countRef: Ref.IntRef, list: List<LoadPackagesResult>, index: Int) {
    countRef.element += list[index].number
}

internal fun SavePackageCountCoroutine(onChanged: (Ref.IntRef) -> Unit, countRef: Ref.IntRef) {
    onChanged(countRef)
}

/** Posts each list the cart query emits into packageLiveData. */
internal class UpdatePackagesObserver : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        PackageViewModel.packageLiveData.postValue(value as ArrayList<LoadPackagesResult>)
    }
}
