package lb

import com.github.mikephil.charting.utils.Utils

/** The chart's Utils under its obfuscated name: c is convertDpToPixel. */
object f_2 {
    @JvmStatic
    fun c(dp: Float): Float = Utils.convertDpToPixel(dp)
}
