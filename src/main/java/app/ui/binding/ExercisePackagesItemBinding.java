/*
 * Keeps the views of one exercise package row as given to its constructor and exposes the
 * RelativeLayout root through getRoot; no view is looked up here.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.presentation.ui.other.customUi.ExpandableTextView;
import com.SOLVODOR.tile.presentation.ui.other.customUi.RialTextView;

/** View binding of item_exercise_packages: the views an exercise package row uses, named after their ids. */
public final class ExercisePackagesItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView addImg;
    public final TextView countTv;
    public final TextView descriptionTv;
    /**
     * detailsTv uses the project's ExpandableTextView, and expandCollapseImg is a separate image
     * field; this binding holds no link between the two.
     */
    public final ExpandableTextView detailsTv;
    public final ImageView expandCollapseImg;
    public final RialTextView priceTv;
    public final ImageView removeImg;
    public final TextView titleTv;

    /**
     * Three arguments are TextView and three are ImageView, so their order must match the
     * parameter list exactly, because the compiler cannot catch a swap among them.
     */
    public ExercisePackagesItemBinding(RelativeLayout root, ImageView addImg, TextView countTv, TextView descriptionTv, ExpandableTextView detailsTv, ImageView expandCollapseImg, RialTextView priceTv, ImageView removeImg, TextView titleTv) {
        this.root = root;
        this.addImg = addImg;
        this.countTv = countTv;
        this.descriptionTv = descriptionTv;
        this.detailsTv = detailsTv;
        this.expandCollapseImg = expandCollapseImg;
        this.priceTv = priceTv;
        this.removeImg = removeImg;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
