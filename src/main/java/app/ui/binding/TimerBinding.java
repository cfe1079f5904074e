/*
 * Exposes one plan row's views through the ViewBinding interface. inflate inflates the row layout
 * and casts its root to RelativeLayout, and the constructor finds the image, the lock icon and the
 * title and timer texts by id. itemLayout is the root itself, not a child view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;
import com.android.volley.toolbox.NetworkImageView;

/** Views of item_yoga_list, one plan row of the child's plans. */
public final class TimerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout itemLayout;
    public final NetworkImageView mainImg;
    public final ImageView lockImg;
    public final TextView promotionTitleTxt;
    public final TextView timerTxt;

    private TimerBinding(RelativeLayout root) {
        this.root = root;
        itemLayout = root;
        mainImg = root.findViewById(R.id.mainImg);
        lockImg = root.findViewById(R.id.lockImg);
        promotionTitleTxt = root.findViewById(R.id.promotionTitleTxt);
        timerTxt = root.findViewById(R.id.timerTxt);
    }

    /**
     * getRoot satisfies ViewBinding, so code that handles any ViewBinding can reach the row's
     * root.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static TimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_yoga_list, parent, attachToParent);
        return new TimerBinding((RelativeLayout) view);
    }
}
