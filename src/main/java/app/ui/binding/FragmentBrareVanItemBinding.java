/*
 * Stores the views of one wall post, all supplied to the public constructor, and returns the
 * ConstraintLayout root through getRoot. Two fields are aliases: networkError holds the same
 * ErrorBinding as errorViewInclude, and reactionsRv holds the same RecyclerView as
 * mainRecyclerView. Both names of a pair therefore always see one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.presentation.ui.other.customUi.image.CircularNetworkImageView;
import com.android.volley.toolbox.NetworkImageView;

/** The views of fragment_health_wall_item (one wall post), as BrareVanItemFragment and ResponseHandler use them. */
public class FragmentBrareVanItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout backRel;
    public final ErrorBinding errorViewInclude;
    /** ResponseHandler's name for errorViewInclude. */
    public final ErrorBinding networkError;
    public final NetworkImageView exerciseTypeImg;
    public final TextView exerciseTypeTxt;
    public final CircularNetworkImageView kidImg;
    public final TextView likeCountTv;
    public final ImageView likeImg;
    public final NetworkImageView mainImg;
    public final RecyclerView mainRecyclerView;
    /** ResponseHandler's name for mainRecyclerView. */
    public final RecyclerView reactionsRv;
    public final TextView nameTv;
    public final RatingBar ratingBar;
    public final TextView titleTxt;
    public final TextView userNameTxt;
    /**
     * userNameView1 and userNameView2 are typed only as View, so just View methods are available
     * on them without a cast.
     */
    public final View userNameView1;
    public final View userNameView2;

    /**
     * Parameters are positional and several share a type, such as the TextView group
     * exerciseTypeTxt, likeCountTv, nameTv, titleTxt and userNameTxt; a swap among them compiles
     * and shows text in the wrong place.
     */
    public FragmentBrareVanItemBinding(ConstraintLayout rootView, RelativeLayout backRel, ErrorBinding errorViewInclude,
                                       NetworkImageView exerciseTypeImg, TextView exerciseTypeTxt,
                                       CircularNetworkImageView kidImg, TextView likeCountTv, ImageView likeImg,
                                       NetworkImageView mainImg, RecyclerView mainRecyclerView, TextView nameTv,
                                       RatingBar ratingBar, TextView titleTxt, TextView userNameTxt, View userNameView1,
                                       View userNameView2) {
        this.rootView = rootView;
        this.backRel = backRel;
        this.errorViewInclude = errorViewInclude;
        // Assigned from the same argument as errorViewInclude, so state set through networkError
        // shows on errorViewInclude too.
        this.networkError = errorViewInclude;
        this.exerciseTypeImg = exerciseTypeImg;
        this.exerciseTypeTxt = exerciseTypeTxt;
        this.kidImg = kidImg;
        this.likeCountTv = likeCountTv;
        this.likeImg = likeImg;
        this.mainImg = mainImg;
        this.mainRecyclerView = mainRecyclerView;
        // This is the same RecyclerView instance as mainRecyclerView; setting an adapter through
        // either name replaces it for both.
        this.reactionsRv = mainRecyclerView;
        this.nameTv = nameTv;
        this.ratingBar = ratingBar;
        this.titleTxt = titleTxt;
        this.userNameTxt = userNameTxt;
        this.userNameView1 = userNameView1;
        this.userNameView2 = userNameView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
