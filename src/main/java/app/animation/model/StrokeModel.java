package app.animation.model;

/**
 * Holder of stroke settings; unlike the ContentModel classes it has no toContent.
 */
public final class StrokeModel {
    public final int joinType;
    public final ba.c_2 color;
    public final ba.c_2 width;
    public final boolean hidden;

    public StrokeModel(int joinType, ba.c_2 color, ba.c_2 width, boolean hidden) {
        this.joinType = joinType;
        this.color = color;
        this.width = width;
        this.hidden = hidden;
    }
}
