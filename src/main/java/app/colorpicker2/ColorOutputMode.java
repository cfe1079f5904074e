/*
 * Two output choices for the color picker: the pure color or the output color.
 */
package app.colorpicker2;

public enum ColorOutputMode {
    PURE_COLOR,
    OUTPUT_COLOR,
}
