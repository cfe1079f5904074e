package com.SOLVODOR.tile.presentation.ui.other.customUi

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The wall post screen's scroll view. */
class TouchDetectableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
