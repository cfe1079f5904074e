package app.animation.model;

import app.util.ErrorUtil;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.MergePathsContent;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class MergePathsModel implements ContentModel {

    public final int mode;
    public final boolean hidden;

    public MergePathsModel(String name, int mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // If drawable.z is false, a warning is logged and null is returned, so callers must accept
        // a null content.
        boolean isEnabled = drawable.z;
        if (!isEnabled) {
            k9.b_2.b("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePathsContent(this);
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + ErrorUtil.modeName(mode) + "}";
    }
}
