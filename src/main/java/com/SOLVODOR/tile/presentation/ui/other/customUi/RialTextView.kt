package com.SOLVODOR.tile.presentation.ui.other.customUi

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The price text of the package rows (the amounts its screens set). */
class RialTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
