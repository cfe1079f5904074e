/*
 * Exposes LineDataSet's styling through short Kotlin properties. Each getter and setter reads or
 * writes the matching MPAndroidChart property with no extra logic, so setting one has exactly the
 * library's effect on how the set is drawn.
 */
package eb

import android.graphics.DashPathEffect
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter

/** The chart's LineDataSet under its obfuscated name, each member under the name the app writes. */
class f_2(entries: List<Entry>) : LineDataSet(entries) {
    /**
     * Goes through setDrawValues, which turns the value labels at each point on or off.
     */
    var l: Boolean
        get() = isDrawValuesEnabled
        set(value) = setDrawValues(value)
    var a: MutableList<Int>
        get() = colors
        set(value) { colors = value }
    var E: MutableList<Int>
        get() = circleColors
        set(value) { circleColors = value }
    var B: Float
        get() = lineWidth
        set(value) { lineWidth = value }
    var G: Float
        get() = circleRadius
        set(value) { circleRadius = value }
    /**
     * Without these JVM names, L's accessors would clash on the JVM with getL and setL from l.
     */
    @get:JvmName("getL2")
    @set:JvmName("setL2")
    var L: Boolean
        get() = drawCircleHole
        set(value) { drawCircleHole = value }
    var i: Float
        get() = formLineWidth
        set(value) { formLineWidth = value }
    /**
     * Null leaves the legend line without a dash pattern.
     */
    var j: DashPathEffect?
        get() = formLineDashEffect
        set(value) { formLineDashEffect = value }
    var h: Float
        get() = formSize
        set(value) { formSize = value }
    var n: Float
        get() = valueTextSize
        set(value) { valueTextSize = value }
    var y: DashPathEffect?
        get() = highlightDashPathEffect
        set(value) { highlightDashPathEffect = value }
    /**
     * Fill under the line is drawn only while C is true; J's formatter then gives the level the
     * fill reaches.
     */
    var C: Boolean
        get() = drawFilled
        set(value) { drawFilled = value }
    var J: IFillFormatter?
        get() = fillFormatter
        set(value) { fillFormatter = value }
}
