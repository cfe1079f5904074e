/*
 * Holds the views of one evaluation package row as passed to the constructor, with the
 * RelativeLayout root returned by getRoot; it performs no lookups itself.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.presentation.ui.other.customUi.RialTextView;

/** View binding of item_evaluation: the views an evaluation package row uses, named after their ids. */
public final class EvaluationItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView addImg;
    public final TextView countTv;
    public final TextView descriptionTv;
    public final RialTextView priceTv;
    public final ImageView removeImg;
    public final TextView titleTv;

    /**
     * Arguments are positional, and countTv, descriptionTv and titleTv are all TextView, so
     * swapping two of them compiles and mislabels the row.
     */
    public EvaluationItemBinding(RelativeLayout root, ImageView addImg, TextView countTv, TextView descriptionTv, RialTextView priceTv, ImageView removeImg, TextView titleTv) {
        this.root = root;
        this.addImg = addImg;
        this.countTv = countTv;
        this.descriptionTv = descriptionTv;
        this.priceTv = priceTv;
        this.removeImg = removeImg;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
