/*
 * Finds one wall post row's views by id. bind works on any already-inflated view that carries
 * these ids, and inflate is a shortcut that inflates item_health_wall first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.SOLVODOR.tile.R;
import com.android.volley.toolbox.NetworkImageView;

/**
 * The views of one wall post row (item_health_wall, and item_kid_gallery with the same ids).
 * likeIcon and likeButton are one view, the heart.
 */
public final class WallItemBinding {
    public final View root;
    public final NetworkImageView mainImg;
    public final TextView nameTv;
    public final TextView titleTxt;
    public final TextView likeCountTv;
    public final ImageView likeIcon;
    public final ImageView likeButton;

    private WallItemBinding(View view) {
        this.root = view;
        this.mainImg = view.findViewById(R.id.mainImg);
        this.nameTv = view.findViewById(R.id.nameTv);
        this.titleTxt = view.findViewById(R.id.titleTxt);
        this.likeCountTv = view.findViewById(R.id.likeCountTv);
        // The field names differ from the layout id: the heart's id is likeImg, and a layout
        // without it leaves both likeIcon and likeButton null.
        this.likeIcon = view.findViewById(R.id.likeImg);
        // likeButton is the same ImageView object, so a listener or image set through one name is
        // seen through the other.
        this.likeButton = this.likeIcon;
    }

    public static WallItemBinding bind(View view) {
        return new WallItemBinding(view);
    }

    public static WallItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_health_wall, parent, attachToParent));
    }
}
