/*
 * Star and polygon kinds numbered 1 and 2, read by GradientFillModel to pick the Lottie
 * PolystarShape type.
 */
package app.animation.model;

public enum ShapeType {
    STAR(1), POLYGON(2);

    public final int value;

    private ShapeType(int value) {
        this.value = value;
    }
}
