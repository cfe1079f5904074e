/*
 * Pairs a RelativeLayout container with a Volley NetworkImageView, storing both as passed in.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import com.android.volley.toolbox.NetworkImageView;

public final class ImageRowBinding {

    public final RelativeLayout container;
    public final NetworkImageView imageView;


    public ImageRowBinding(RelativeLayout container2, NetworkImageView imageView2) {
        this.container = container2;
        this.imageView = imageView2;
    }

}
