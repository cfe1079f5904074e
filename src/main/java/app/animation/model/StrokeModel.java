/*
 * Immutable holder of a join type number, an animatable shape, an animatable integer and a hidden
 * flag; unlike the other models it doesn't implement ContentModel and builds no content.
 */
package app.animation.model;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public final class StrokeModel {
    public final int joinType;
    public final AnimatableShapeValue color;
    public final AnimatableIntegerValue width;
    public final boolean hidden;

    public StrokeModel(int joinType, AnimatableShapeValue color, AnimatableIntegerValue width, boolean hidden) {
        this.joinType = joinType;
        this.color = color;
        this.width = width;
        this.hidden = hidden;
    }
}
