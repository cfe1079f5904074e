/*
 * Four color models, in ordinal order HSL, RGB, CMYK, LAB.
 */
package app.color;

public enum ColorModel {
    HSL,
    RGB,
    CMYK,
    LAB;
}
