/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: no registry serves it. Only the
   members the app calls; LineChart draws the points it is given. */
package com.github.mikephil.charting.data

/** The data sets one LineChart shows, with their value range. */
open class LineData(val dataSets: List<LineDataSet>) {
    var yMin = 0f
        private set
    var yMax = 0f
        private set
    var xMin = 0f
        private set
    var xMax = 0f
        private set

    init {
        notifyDataChanged()
    }

    /** Recomputes the range after the entries changed. */
    fun notifyDataChanged() {
        val all = dataSets.flatMap { it.entries }
        yMin = all.minOfOrNull { it.y } ?: 0f
        yMax = all.maxOfOrNull { it.y } ?: 0f
        xMin = all.minOfOrNull { it.x } ?: 0f
        xMax = all.maxOfOrNull { it.x } ?: 0f
    }
}
