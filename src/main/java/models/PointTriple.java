/*
 * Holds three PointF values fixed at construction.
 */
package models;

import android.graphics.PointF;

public final class PointTriple {
    public final PointF first;
    public final PointF second;
    public final PointF third;
    public PointTriple(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The no-argument form makes three new points, each at (0, 0).
     */
    public PointTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }
}
