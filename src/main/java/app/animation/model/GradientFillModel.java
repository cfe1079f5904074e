/*
 * One model class carrying either of two kinds of data, chosen by the constructor used: a gradient
 * fill (from a GradientType) or a star or polygon (from a ShapeType). Fields are typed broadly as
 * Enum, Object and AnimatableValue so both sets of arguments fit, and the type field records which
 * constructor ran. toContent reads type and casts the fields back to what that constructor stored,
 * building a GradientFillContent or a PolystarContent.
 */
package app.animation.model;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientFillContent;
import com.airbnb.lottie.animation.content.PolystarContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.PolystarShape;

public final class GradientFillModel implements ContentModel {

    // 0 when built with a GradientType, 1 when built with a ShapeType; picks the content in toContent.
    public final int type;

    public final String name;
    public final boolean hidden;
    /**
     * Holds a GradientType or a ShapeType; its name or its value is translated to the matching
     * Lottie enum in toContent.
     */
    public final Enum gradientType;
    /**
     * A Path.FillType in the gradient case, an AnimatableValue in the star or polygon case.
     */
    public final Object fillType;

    public final AnimatableValue startPoint;
    public final AnimatableValue endPoint;
    public final AnimatableValue center;
    public final AnimatableValue radius;

    /**
     * Set only by the ShapeType constructor; the GradientType constructor leaves startColor and
     * endColor null.
     */
    public final AnimatableFloatValue startColor;
    public final AnimatableFloatValue endColor;

    /**
     * Sets type to 0 and stores the gradient arguments in the shared fields, so toContent later
     * casts startPoint back to AnimatableGradientColorValue and endPoint to
     * AnimatableIntegerValue.
     */
    public GradientFillModel(String name, GradientType gradientType, Path.FillType fillType, AnimatableGradientColorValue startPoint, AnimatableIntegerValue endPoint, AnimatablePointValue center, AnimatablePointValue radius, boolean hidden) {
        this.type = 0;
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.center = center;
        this.radius = radius;
        this.name = name;
        this.startColor = null;
        this.endColor = null;
        this.hidden = hidden;
    }

    /**
     * Sets type to 1; all eight animated arguments land in fields that toContent later passes in
     * this same order to PolystarShape.
     */
    public GradientFillModel(String name, ShapeType gradientType, AnimatableFloatValue startColor, AnimatableValue fillType, AnimatableFloatValue endColor, AnimatableFloatValue startPoint, AnimatableFloatValue endPoint, AnimatableFloatValue center, AnimatableFloatValue radius, boolean hidden) {
        this.type = 1;
        this.name = name;
        this.gradientType = gradientType;
        this.startColor = startColor;
        this.fillType = fillType;
        this.endColor = endColor;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.center = center;
        this.radius = radius;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        switch (this.type) {
            case 1:
                // The ShapeType number is looked up with PolystarShape.Type.forValue, so STAR
                // hands it 1 and POLYGON hands it 2.
                return new PolystarContent(drawable, layer, new PolystarShape(name, PolystarShape.Type.forValue(((ShapeType) gradientType).value), startColor, (AnimatableValue) fillType, endColor, (AnimatableFloatValue) startPoint, (AnimatableFloatValue) endPoint, (AnimatableFloatValue) center, (AnimatableFloatValue) radius, hidden));
            default:
                // Any type other than 1 ends here. The local enum is mapped by name with Lottie's
                // GradientType.valueOf, so LINEAR becomes Lottie's LINEAR; a name Lottie lacks
                // would throw IllegalArgumentException. The two null arguments leave those
                // GradientFill values unset.
                return new GradientFillContent(drawable, layer, new GradientFill(name, com.airbnb.lottie.model.content.GradientType.valueOf(gradientType.name()), (Path.FillType) fillType, (AnimatableGradientColorValue) startPoint, (AnimatableIntegerValue) endPoint, (AnimatablePointValue) center, (AnimatablePointValue) radius, null, null, hidden));
        }
    }
}
