package app.color

import androidx.core.graphics.ColorUtils

/** Turns a colour's components to and from an ARGB int. */
interface ColorConverter {
    fun setFromRgb(color: ColorInfo, rgb: Int)
    fun toRgb(color: ColorInfo): Int
}

/** The converter for each colour model the pickers use. */
object ColorRegistry {
    @JvmField
    val converters: Map<ColorModel, ColorConverter> = mapOf(ColorModel.HSL to object : ColorConverter {
        override fun setFromRgb(color: ColorInfo, rgb: Int) {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(rgb, hsl)
            color.components[0] = Math.round(hsl[0])
            color.components[1] = Math.round(hsl[1] * 100)
            color.components[2] = Math.round(hsl[2] * 100)
        }

        override fun toRgb(color: ColorInfo): Int = ColorUtils.HSLToColor(
            floatArrayOf(color.components[0].toFloat(), color.components[1] / 100f, color.components[2] / 100f)
        )
    })
}
