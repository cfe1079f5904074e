/*
 * Holds a solid fill's name, enable flag, path fill rule, color, opacity and hidden flag, and
 * converts them into a Lottie ShapeFill wrapped in a FillContent. toContent builds new objects on
 * every call from the same fields, and toString reports only the enable flag.
 */
package app.animation.model;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeFill;

public final class FillModel implements ContentModel {

    public final String name;
    public final boolean hidden;
    public final boolean fillEnabled;

    /**
     * The fill rule decides which areas of an overlapping or self-crossing path count as inside;
     * it is passed unchanged into ShapeFill.
     */
    public final Path.FillType fillType;
    public final AnimatableColorValue color;
    public final AnimatableIntegerValue opacity;

    public FillModel(String name, boolean fillEnabled, Path.FillType fillType, AnimatableColorValue color, AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // Arguments keep this constructor's order, so the two signatures line up field for field.
        return new FillContent(drawable, layer, new ShapeFill(name, fillEnabled, fillType, color, opacity, hidden));
    }

    @Override
    public final String toString() {
        return "ShapeFill{color=, fillEnabled=" + fillEnabled + "}";
    }
}
