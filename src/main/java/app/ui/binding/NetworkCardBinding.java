/*
 * Holds two LinearLayout containers, one around a Volley NetworkImageView and one around a
 * TextView label, each stored as passed to the constructor; nothing is looked up here.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

public final class NetworkCardBinding {

    public final LinearLayout iconContainer;
    public final NetworkImageView imageView;
    public final LinearLayout textContainer;
    public final TextView label;

    public NetworkCardBinding(LinearLayout iconContainer2, NetworkImageView imageView2, LinearLayout textContainer2, TextView label2) {
        this.iconContainer = iconContainer2;
        this.imageView = imageView2;
        this.textContainer = textContainer2;
        this.label = label2;
    }

}
