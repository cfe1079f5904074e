package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.EllipseContent;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Ellipse shape definition; each field is stored exactly as passed.
 */
public final class CircleShapeModel implements ContentModel {
    public final String name;
    public final AnimatableValue position;
    public final ba.c_2 alpha;
    public final boolean hidden;
    public final boolean reversed;

    public CircleShapeModel(String name, AnimatableValue position, ba.c_2 alpha, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.alpha = alpha;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new EllipseContent(drawable, layer, this);
    }
}
