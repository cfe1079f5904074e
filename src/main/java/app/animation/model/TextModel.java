package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientStrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Text layer definition; toContent renders it through GradientStrokeContent.
 */
public final class TextModel implements ContentModel {
    public final String name;
    public final GradientType justification;
    public final ba.c_2 fillColor;
    public final ba.c_2 strokeColor;
    public final ba.c_2 strokeWidth;
    public final ba.c_2 tracking;
    public final AnimatableFloatValue font;
    public final int size;
    public final int lineHeight;
    public final float indent;
    public final List glyphs;
    public final AnimatableFloatValue box;
    public final boolean hidden;

    /**
     * The glyph list is stored as passed, not copied, so later changes to it show through.
     */
    public TextModel(String name, GradientType justification, ba.c_2 fillColor, ba.c_2 strokeColor, ba.c_2 strokeWidth, ba.c_2 tracking, AnimatableFloatValue font, int size, int lineHeight, float indent, ArrayList glyphs, AnimatableFloatValue box, boolean hidden) {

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
        return new GradientStrokeContent(drawable, layer, this);
    }
}
