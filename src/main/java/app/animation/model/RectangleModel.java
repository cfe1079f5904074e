/*
 * One class carrying either a rectangle or a repeater, chosen by the constructor called and
 * recorded in kind. Shared fields are typed loosely, so toContent and toString check kind and cast
 * size and position back to what that constructor stored. A rectangle becomes a RectangleContent
 * over a Lottie RectangleShape, a repeater a RepeaterContent over a Lottie Repeater.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RectangleContent;
import com.airbnb.lottie.animation.content.RepeaterContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.model.content.Repeater;

public final class RectangleModel implements ContentModel {
    // 0 for the first constructor, 1 for the second; picks the content and the toString form.
    public final int kind;
    public final String name;
    public final boolean hidden;

    /**
     * Object because the first constructor stores an AnimatablePointValue and the second an AnimatableTransform.
     */
    public final Object size;
    /**
     * Both constructors set it; in the second it is the first animated argument handed to
     * Repeater.
     */
    public final AnimatableFloatValue cornerRadius;
    /**
     * Declared as AnimatableValue; the second constructor stores an AnimatableFloatValue here,
     * which toContent casts back for Repeater.
     */
    public final AnimatableValue position;

    /**
     * Sets kind to 0.
     */
    public RectangleModel(String name, AnimatableValue position, AnimatablePointValue size, AnimatableFloatValue cornerRadius, boolean hidden) {
        kind = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    /**
     * Sets kind to 1; the argument order differs from the first constructor, with cornerRadius
     * before position.
     */
    public RectangleModel(String name, AnimatableFloatValue cornerRadius, AnimatableFloatValue position, AnimatableTransform size, boolean hidden) {
        kind = 1;

        this.name = name;
        this.cornerRadius = cornerRadius;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        switch (kind) {
            case 1:
                // Repeater receives cornerRadius, then position, then size as its
                // AnimatableTransform, matching the second constructor's order.
                return new RepeaterContent(drawable, layer, new Repeater(name, cornerRadius, (AnimatableFloatValue) position, (AnimatableTransform) size, hidden));
            default:
                // Any kind other than 1 reaches here; the cast of size to AnimatableValue holds
                // because the first constructor stored an AnimatablePointValue.
                return new RectangleContent(drawable, layer, new RectangleShape(name, position, (AnimatableValue) size, cornerRadius, hidden));
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                // For kind 1 the text comes from Object.toString (class name and hash), not from
                // the fields.
                return super.toString();
            default:
                return "RectangleShape{position=" + position + ", size=" + (AnimatableValue) size + "}";
        }
    }
}
