/*
 * Holds a gradient stroke's settings and turns them into a Lottie GradientStroke wrapped in a
 * GradientStrokeContent. Fields pass through in constructor order, except that justification is
 * mapped by enum name to Lottie's GradientType and size and lineHeight are one-based picks into
 * Lottie's line cap and line join enums. Each toContent call builds fresh objects over the same
 * field values.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientStrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.ArrayList;
import java.util.List;

public final class TextModel implements ContentModel {
    public final String name;
    /**
     * Its name, LINEAR or RADIAL, is looked up in Lottie's GradientType in toContent.
     */
    public final GradientType justification;
    public final AnimatableGradientColorValue fillColor;
    public final AnimatableIntegerValue strokeColor;
    public final AnimatablePointValue strokeWidth;
    public final AnimatablePointValue tracking;
    public final AnimatableFloatValue font;
    /**
     * One-based index into ShapeStroke.LineCapType.values(), used in toContent.
     */
    public final int size;
    /**
     * One-based index into ShapeStroke.LineJoinType.values(), used in toContent.
     */
    public final int lineHeight;
    public final float indent;
    /**
     * Kept as the caller's list, not copied, and passed on to GradientStroke.
     */
    public final List glyphs;
    public final AnimatableFloatValue box;
    public final boolean hidden;

    public TextModel(String name, GradientType justification, AnimatableGradientColorValue fillColor, AnimatableIntegerValue strokeColor, AnimatablePointValue strokeWidth, AnimatablePointValue tracking, AnimatableFloatValue font, int size, int lineHeight, float indent, ArrayList glyphs, AnimatableFloatValue box, boolean hidden) {

        this.name = name;
        this.justification = justification;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.tracking = tracking;
        this.font = font;
        this.size = size;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.glyphs = glyphs;
        this.box = box;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // size 1 picks the first line cap constant and lineHeight 2 the second join constant; 0 or
        // a too large value throws ArrayIndexOutOfBoundsException only when content is built. A
        // null justification throws NullPointerException at name().
        return new GradientStrokeContent(drawable, layer, new GradientStroke(name, com.airbnb.lottie.model.content.GradientType.valueOf(justification.name()), fillColor, strokeColor, strokeWidth, tracking, font, ShapeStroke.LineCapType.values()[size - 1], ShapeStroke.LineJoinType.values()[lineHeight - 1], indent, glyphs, box, hidden));
    }
}
