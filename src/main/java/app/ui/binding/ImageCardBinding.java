/*
 * Holds the views of a menu card: a RelativeLayout root, an icon, a footer container and a
 * caption.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;

public final class ImageCardBinding {

    public final RelativeLayout container;
    public final ImageView iconView;
    public final RelativeLayout footerContainer;
    public final TextView captionText;

    public ImageCardBinding(RelativeLayout container2, ImageView iconView2, RelativeLayout footerContainer2, TextView captionText2) {
        this.container = container2;
        this.iconView = iconView2;
        this.footerContainer = footerContainer2;
        this.captionText = captionText2;
    }

    /** Inflates item_home_menu: the card, its icon (mainImg) in imgRel, and its caption (titleTv). */
    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view afterwards makes inflate return the card
        // itself rather than the parent, which the RelativeLayout cast needs. With attachToParent
        // true, parent must not be null.
        View view = inflater.inflate(R.layout.item_home_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // None of the three lookups is checked, so a missing id leaves that field null.
        return new ImageCardBinding((RelativeLayout) view, ViewBindings.findChildViewById(view, R.id.mainImg),
                ViewBindings.findChildViewById(view, R.id.imgRel), ViewBindings.findChildViewById(view, R.id.titleTv));
    }
}
