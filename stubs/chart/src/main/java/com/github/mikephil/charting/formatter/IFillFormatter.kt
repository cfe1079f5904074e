/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: no registry serves it. Only the
   members the app calls; LineChart draws the points it is given. */
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet

/** Where a filled line's area ends, as a y value. */
fun interface IFillFormatter {
    fun getFillLinePosition(dataSet: LineDataSet, chart: LineChart): Float
}
