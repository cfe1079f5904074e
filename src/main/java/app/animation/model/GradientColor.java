/*
 * Pairs a float array of colors with an int array of positions; both arrays are stored as given,
 * not copied.
 */
package app.animation.model;

public final class GradientColor {

    public GradientColor(float[] colors, int[] positions) {
        this.colors = colors;
        this.positions = positions;
    }

    public final float[] colors;
    public final int[] positions;
}
