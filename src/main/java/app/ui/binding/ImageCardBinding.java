package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds an icon card's container, icon, footer and caption. They are stored as given, and nothing
 * here checks for null.
 */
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

}
