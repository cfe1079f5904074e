/*
 * Holds a merge-paths step (name, numeric mode, hidden flag) and turns it into a Lottie
 * MergePathsContent only when the drawable allows merge paths. The mode number is resolved to a
 * Lottie MergePathsMode both when content is built and in toString.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.MergePathsContent;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.utils.Logger;

public final class MergePathsModel implements ContentModel {

    public final String name;
    /**
     * Numeric id passed to MergePathsMode.forId; the model itself keeps only the raw int.
     */
    public final int mode;
    public final boolean hidden;

    public MergePathsModel(String name, int mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // If merge paths are disabled on the drawable, a warning is logged and null is returned, so callers must accept
        // a null content.
        boolean isEnabled = drawable.isMergePathsEnabledForKitKatAndAbove();
        if (!isEnabled) {
            Logger.warning("Animation contains merge paths but they are disabled.");
            return null;
        }
        // Unlike the other models, this content is built without the drawable or layer.
        return new MergePathsContent(new MergePaths(name, MergePaths.MergePathsMode.forId(mode), hidden));
    }

    @Override
    public final String toString() {
        // Resolves the id again rather than storing the enum, so the text shows the same mode
        // toContent would use.
        return "MergePaths{mode=" + MergePaths.MergePathsMode.forId(mode) + "}";
    }
}
