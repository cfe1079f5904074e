/*
 * Stores the views of one cart row as the caller passes them and returns the row's LinearLayout as
 * the ViewBinding root; it looks nothing up itself.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.presentation.ui.other.customUi.RialTextView;

/** View binding of item_cart: the views a cart row uses, named after their ids. */
public final class CartItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView addImg;
    public final TextView childNameTv;
    public final TextView countTv;
    public final TextView exerciseNoTv;
    /**
     * The price field is typed as the project's RialTextView rather than a plain TextView.
     */
    public final RialTextView priceTv;
    public final ImageView removeImg;
    public final TextView titleTv;

    /**
     * There are no null checks, so each argument is stored exactly as given.
     */
    public CartItemBinding(LinearLayout rootView, ImageView addImg, TextView childNameTv, TextView countTv, TextView exerciseNoTv, RialTextView priceTv, ImageView removeImg, TextView titleTv) {
        this.rootView = rootView;
        this.addImg = addImg;
        this.childNameTv = childNameTv;
        this.countTv = countTv;
        this.exerciseNoTv = exerciseNoTv;
        this.priceTv = priceTv;
        this.removeImg = removeImg;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
