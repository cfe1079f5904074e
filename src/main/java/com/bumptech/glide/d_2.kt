package com.bumptech.glide

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope

/** ViewBindings.findChildViewById and ViewModel.viewModelScope under their short names. */
object d_2 {
    @JvmStatic
    fun <T : View> i(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
