/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: no registry serves it. Only the
   members the app calls; LineChart draws the points it is given. */
package com.github.mikephil.charting.components

/** A value axis: LineChart sets its range from the data, 10 % space above and below. */
class YAxis {
    @JvmField
    var mAxisMinimum = 0f
    @JvmField
    var mAxisMaximum = 0f

    var axisMinimum: Float
        get() = mAxisMinimum
        set(value) {
            mAxisMinimum = value
        }

    fun calculate(dataMin: Float, dataMax: Float) {
        val space = if (dataMax > dataMin) (dataMax - dataMin) * 0.1f else 1f
        mAxisMinimum = dataMin - space
        mAxisMaximum = dataMax + space
    }
}
