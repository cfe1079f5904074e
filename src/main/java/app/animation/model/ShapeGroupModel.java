/*
 * Holds a named group of child shapes and wraps them in a Lottie ShapeGroup inside a ContentGroup
 * when content is built; the list is kept as given, not copied.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroupModel implements ContentModel {
    public final String name;
    public final boolean hidden;

    public final List shapes;

    public ShapeGroupModel(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ContentGroup(drawable, layer, new ShapeGroup(name, shapes, hidden));
    }

    @Override
    public final String toString() {
        // Prints every child through its own toString; a null shapes list throws
        // NullPointerException here.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
