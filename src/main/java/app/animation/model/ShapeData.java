/*
 * Mutable path data: a start point, a closed flag and a list of curves.
 */
package app.animation.model;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF initialPoint;
    public boolean closed;
    public final ArrayList curves;

    /**
     * Leaves initialPoint null and closed false, with an empty curve list.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF initialPoint, boolean closed, List list) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the given list into a new ArrayList, so later changes to the caller's list don't
        // reach curves; a null list throws NullPointerException.
        this.curves = new ArrayList(list);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + "}";
    }
}
