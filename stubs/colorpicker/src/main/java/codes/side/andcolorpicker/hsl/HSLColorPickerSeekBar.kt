/* Stand-in for AndColorPicker's HSL seek bar (codes.side.andcolorpicker), not the library: no registry serves it.
   Only the members the app calls: a SeekBar over the hue (0..360) that shows the picked colour. */
package codes.side.andcolorpicker.hsl

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.SeekBar
import app.color.CloneMarker
import app.color.ColorInfo
import app.color.ColorRegistry
import descriptor.ColorPicker

class HSLColorPickerSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs), ColorPicker {
    private var notifyListeners = true

    init {
        max = 360
    }

    override fun setNotifyListeners(notifyListeners: Boolean) {
        this.notifyListeners = notifyListeners
    }

    override fun setPickedColor(color: CloneMarker) {
        val info = color as ColorInfo
        progress = info.components[0]
        val rgb = ColorRegistry.converters[info.colorModel]?.toRgb(info) ?: return
        thumbTintList = ColorStateList.valueOf(rgb)
        progressTintList = ColorStateList.valueOf(rgb)
    }

    companion object {
        /** A zero HSL triple, copied as a new colour's starting components. */
        @JvmField
        val L = FloatArray(3)
    }
}
