/*
 * HSL channels with their upper bounds: hue up to 360, saturation and lightness up to 100.
 */
package app.colorpicker2;

public enum HslChannel {
    MODE_HUE(360),
    MODE_SATURATION(100),
    MODE_LIGHTNESS(100);

    public final int maxValue;

    HslChannel(int maxValue) {
        this.maxValue = maxValue;
    }
}
