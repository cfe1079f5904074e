/*
 * Holds a ConstraintLayout root, a RelativeLayout container and a CustomWebView as passed in, and
 * implements ViewBinding so that callers reach the root through getRoot.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.presentation.ui.other.customUi.CustomWebView;

public final class WebHostBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout container;


    public final CustomWebView webView;

    public WebHostBinding(ConstraintLayout rootView2, RelativeLayout container2, CustomWebView webView2) {
        this.rootView = rootView2;
        this.container = container2;
        this.webView = webView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
