/*
 * Holds a named, indexed animatable path shape and wraps it in a Lottie ShapePath inside a
 * ShapeContent when content is built. toString reports only the name and index, not the shape.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.ShapePath;

public final class ShapePathModel implements ContentModel {
    public final String name;
    public final boolean hidden;
    /**
     * Stored and passed to ShapePath unchanged; no range check happens here.
     */
    public final int index;
    public final AnimatableShapeValue shape;

    public ShapePathModel(String name, int index, AnimatableShapeValue shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeContent(drawable, layer, new ShapePath(name, index, shape, hidden));
    }

    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + "}";
    }
}
