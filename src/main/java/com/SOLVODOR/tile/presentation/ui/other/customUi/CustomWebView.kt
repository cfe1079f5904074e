package com.SOLVODOR.tile.presentation.ui.other.customUi

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView the app's text pages are shown in. */
open class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
