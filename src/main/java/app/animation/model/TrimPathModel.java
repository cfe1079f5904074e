/*
 * Holds a trim step (numeric type, animatable start, end and offset) and turns it into a Lottie
 * ShapeTrimPath wrapped in a TrimPathContent. The type number is resolved with
 * ShapeTrimPath.Type.forId when content is built.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapeTrimPath;

public final class TrimPathModel implements ContentModel {
    public final String name;
    public final boolean hidden;
    public final int type;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;

    public TrimPathModel(String name, int type, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // TrimPathContent takes only the layer, so the drawable argument goes unused here.
        return new TrimPathContent(layer, new ShapeTrimPath(name, ShapeTrimPath.Type.forId(type), start, end, offset, hidden));
    }

    @Override
    public final String toString() {
        // Prints the three animatable values through their own toString; name, type and hidden are
        // left out.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
