/*
 * Holds a stroke's settings and turns them into a Lottie ShapeStroke wrapped in a StrokeContent.
 * Its two int fields are one-based and are converted in toContent to array indexes into Lottie's
 * line cap and line join enums; the other fields pass through in constructor order.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.StrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.ArrayList;
import java.util.List;

public final class PolystarModel implements ContentModel {
    public final String name;
    public final boolean hidden;

    public final List points;
    public final AnimatableFloatValue position;
    public final AnimatableColorValue rotation;
    public final AnimatableIntegerValue outerRadius;
    public final float innerRadius;
    public final AnimatableFloatValue outerRoundness;
    /**
     * One-based: pointCount picks a line cap and innerCount a line join in toContent.
     */
    public final int pointCount;
    public final int innerCount;

    public PolystarModel(String name, AnimatableFloatValue position, ArrayList points, AnimatableColorValue rotation, AnimatableIntegerValue outerRadius, AnimatableFloatValue outerRoundness, int pointCount, int innerCount, float innerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.points = points;
        this.rotation = rotation;
        this.outerRadius = outerRadius;
        this.outerRoundness = outerRoundness;
        this.pointCount = pointCount;
        this.innerCount = innerCount;
        this.innerRadius = innerRadius;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // values()[pointCount - 1] means 1 selects the first cap constant and 2 the second; 0, a
        // negative number or a number past the last constant throws ArrayIndexOutOfBoundsException
        // here, not at construction. innerCount follows the same rule for join types.
        return new StrokeContent(drawable, layer, new ShapeStroke(name, position, points, rotation, outerRadius, outerRoundness, ShapeStroke.LineCapType.values()[pointCount - 1], ShapeStroke.LineJoinType.values()[innerCount - 1], innerRadius, hidden));
    }
}
