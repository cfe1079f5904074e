/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: no registry serves it. Only the
   members the app calls; it draws the points it is given: a line between the entries of each data set, a circle
   on each, the area down to the fill line when filled, and the values when enabled. */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Utils

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val axisLeft = YAxis()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pad = Utils.convertDpToPixel(16f)

    var data: LineData? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Takes up the data's new range. */
    fun notifyDataSetChanged() {
        data?.let { axisLeft.calculate(it.yMin, it.yMax) }
        invalidate()
    }

    private fun px(x: Float, d: LineData) =
        pad + (if (d.xMax > d.xMin) (x - d.xMin) / (d.xMax - d.xMin) else 0.5f) * (width - 2 * pad)

    private fun py(y: Float) =
        height - pad - (y - axisLeft.mAxisMinimum) / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * (height - 2 * pad)

    /**
     * Unlike MPAndroidChart, whose LineChart also draws axes, grid lines, a legend and a
     * description, this stub draws only the data sets. With no data it draws nothing, where the
     * library shows a no-data text.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = data ?: return
        for (set in d.dataSets) {
            if (set.entries.isEmpty()) continue
            val line = Path()
            set.entries.forEachIndexed { i, e ->
                if (i == 0) line.moveTo(px(e.x, d), py(e.y)) else line.lineTo(px(e.x, d), py(e.y))
            }
            val color = set.colors.firstOrNull() ?: 0xFF000000.toInt()
            if (set.drawFilled) {
                val bottom = py(set.fillFormatter?.getFillLinePosition(set, this) ?: axisLeft.mAxisMinimum)
                val fill = Path(line)
                fill.lineTo(px(set.entries.last().x, d), bottom)
                fill.lineTo(px(set.entries.first().x, d), bottom)
                fill.close()
                paint.style = Paint.Style.FILL
                paint.color = color
                paint.alpha = 85
                canvas.drawPath(fill, paint)
            }
            paint.style = Paint.Style.STROKE
            paint.color = color
            paint.strokeWidth = set.lineWidth
            canvas.drawPath(line, paint)
            paint.style = Paint.Style.FILL
            paint.textSize = set.valueTextSize
            for (e in set.entries) {
                paint.color = set.circleColors.firstOrNull() ?: color
                canvas.drawCircle(px(e.x, d), py(e.y), set.circleRadius, paint)
                if (set.drawCircleHole) {
                    paint.color = 0xFFFFFFFF.toInt()
                    canvas.drawCircle(px(e.x, d), py(e.y), set.circleRadius / 2, paint)
                }
                if (set.isDrawValuesEnabled) {
                    paint.color = color
                    canvas.drawText(e.y.toString(), px(e.x, d), py(e.y) - set.circleRadius * 2, paint)
                }
            }
        }
    }
}
