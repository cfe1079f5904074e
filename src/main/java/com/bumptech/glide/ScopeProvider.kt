package com.bumptech.glide

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** ViewModel.viewModelScope, as d_2.k gives it. */
object ScopeProvider {
    @JvmStatic
    fun getScope(viewModel: ViewModel): CoroutineScope = d_2.k(viewModel)
}
