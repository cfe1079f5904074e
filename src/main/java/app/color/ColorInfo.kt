package app.color

/** A picked colour: its model and its components in that model (HSL: hue 0..360, saturation and lightness 0..100). */
class ColorInfo : CloneMarker {
    var colorModel = ColorModel.HSL
    val components = IntArray(3)
}
