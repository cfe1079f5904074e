/*
 * Holds the parsed settings of an ellipse and turns them into Lottie drawing content on demand.
 * toContent wraps the stored values in a Lottie CircleShape and hands it, with the drawable and
 * layer, to a new EllipseContent, so each call yields a separate content object over the same
 * animatable values.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.EllipseContent;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.CircleShape;

public final class CircleShapeModel implements ContentModel {
    public final String name;
    public final AnimatableValue position;
    public final AnimatablePointValue alpha;
    public final boolean hidden;
    public final boolean reversed;

    public CircleShapeModel(String name, AnimatableValue position, AnimatablePointValue alpha, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.alpha = alpha;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // reversed is passed before hidden, the opposite of this constructor's order, so swapping
        // the two in one place and not the other would flip the flags.
        return new EllipseContent(drawable, layer, new CircleShape(name, position, alpha, reversed, hidden));
    }
}
