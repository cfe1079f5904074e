package network.plans

import androidx.lifecycle.MutableLiveData
import util.LiveDataUtils

/** Posts the loading state before a plan request, as the other view-model steps do. */
fun MutableLiveData<*>.postLoading() = LiveDataUtils.showLoading(this)
