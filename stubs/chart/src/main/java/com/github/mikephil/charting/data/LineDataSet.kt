/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: no registry serves it. Only the
   members the app calls; LineChart draws the points it is given. */
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.DashPathEffect
import com.github.mikephil.charting.formatter.IFillFormatter

/** The points of one line and how LineChart draws them. */
open class LineDataSet(val entries: List<Entry>) {
    var colors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    var circleColors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    var lineWidth = 2.5f
    var circleRadius = 8f
    var drawCircleHole = true
    var isDrawValuesEnabled = true
    var valueTextSize = 17f
    var drawFilled = false
    var fillFormatter: IFillFormatter? = null
    /** The legend's and the highlight's settings: kept, the stand-in draws neither. */
    var formLineWidth = 1f
    var formLineDashEffect: DashPathEffect? = null
    var formSize = 8f
    var highlightDashPathEffect: DashPathEffect? = null

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
