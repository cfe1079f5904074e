/*
 * Turns a list of report items into one styled line series and hands it to the chart fragment's
 * chart view. Entries and styling are built on the calling coroutine's dispatcher. Only the final
 * assignment and redraw switch to the main thread.
 */
package app.renmeren

import android.graphics.Color
import android.graphics.DashPathEffect
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexDataItems
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChartLoadCoroutine(
    items: ArrayList<DalneRexDataItems>, fragment: DalneRexChartFragment,
) {

    val data = ArrayList<Entry>()

    // Each item becomes one point, with x as its position in the list and y as its value in float
    // form, so values 4 and 7 give (0,4) and (1,7); an empty list yields a series with no points.
    for (i in items.indices) {
        val y = items[i].value.toFloat()
        val x = i.toFloat()

        val entry = Entry(x, y)
        data.add(entry)
    }
    val dataSet = eb.f_2(data)

    dataSet.l = false

    // The list is created if null and cleared before adding, so it ends up holding only
    // Color.BLACK whatever it held before.
    if (dataSet.a == null) {
        dataSet.a = ArrayList()
    }

    dataSet.a.clear()
    dataSet.a.add(Color.BLACK)

    if (dataSet.E == null) {
        dataSet.E = ArrayList<Int>()
    }
    dataSet.E.clear()
    dataSet.E.add(Color.BLACK)

    dataSet.B = Utils.convertDpToPixel(1f)
    dataSet.G = Utils.convertDpToPixel(3f)
    dataSet.L = false
    dataSet.i = 1f
    dataSet.j = DashPathEffect(floatArrayOf(10f, 5f), 0f)
    dataSet.h = 15f
    dataSet.n = Utils.convertDpToPixel(9f)
    dataSet.y = DashPathEffect(floatArrayOf(10f, 5f), 0f)
    dataSet.C = true
    // The lambda ignores its arguments and reads the left axis minimum on every call, so it
    // follows later changes to that axis.
    dataSet.J = IFillFormatter { _, _ ->
        fragment.binding.chart.axisLeft.axisMinimum
    }
    val dataSets = ArrayList<eb.f_2>()
    dataSets.add(dataSet)
    val lineData = LineData(dataSets)
    // The chart view may only be touched on the main thread
    withContext(Dispatchers.Main) {
        // Setting data does not repaint the view by itself; invalidate forces the redraw.
        fragment.binding.chart.data = lineData
        fragment.binding.chart.invalidate()
    }

}
