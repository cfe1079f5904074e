/*
 * Carries the views of one gallery entry: the main photo, the child's round image and name, the
 * exercise type, the title, a rating bar and the like icon with its count. The caller passes all
 * the views to the public constructor. getRoot returns the entry's ConstraintLayout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.presentation.ui.other.customUi.image.CircularNetworkImageView;
import com.android.volley.toolbox.NetworkImageView;

/** The views of fragment_kid_gallery_item (one photo of the child's gallery). */
public final class KidGalleryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout backRel;
    public final NetworkImageView exerciseTypeImg;
    public final TextView exerciseTypeTxt;
    /**
     * Typed as the custom CircularNetworkImageView, unlike exerciseTypeImg and mainImg, which are
     * plain Volley NetworkImageViews.
     */
    public final CircularNetworkImageView kidImg;
    public final TextView likeCountTv;
    public final ImageView likeImg;
    public final NetworkImageView mainImg;
    public final TextView nameTv;
    public final RatingBar ratingBar;
    public final TextView titleTxt;

    /**
     * Takes the eleven views in field order and stores each without checks. exerciseTypeImg and
     * mainImg share a type, as do the four TextViews, so a swap among them compiles unnoticed.
     */
    public KidGalleryItemBinding(ConstraintLayout root, RelativeLayout backRel, NetworkImageView exerciseTypeImg,
                                 TextView exerciseTypeTxt, CircularNetworkImageView kidImg, TextView likeCountTv,
                                 ImageView likeImg, NetworkImageView mainImg, TextView nameTv, RatingBar ratingBar,
                                 TextView titleTxt) {
        this.root = root;
        this.backRel = backRel;
        this.exerciseTypeImg = exerciseTypeImg;
        this.exerciseTypeTxt = exerciseTypeTxt;
        this.kidImg = kidImg;
        this.likeCountTv = likeCountTv;
        this.likeImg = likeImg;
        this.mainImg = mainImg;
        this.nameTv = nameTv;
        this.ratingBar = ratingBar;
        this.titleTxt = titleTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
