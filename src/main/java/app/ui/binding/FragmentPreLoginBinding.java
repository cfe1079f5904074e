/*
 * Carries the views of the pre-login screen: its root, the loginTxt and registerTxt texts and
 * three image views. The caller supplies every view to the public constructor; nothing here
 * inflates or looks up views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_pre_login that PreLoginFragment binds.
 */
public final class FragmentPreLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView instagramImg;
    public final TextView loginTxt;
    public final TextView registerTxt;
    public final ImageView telegramImg;
    public final ImageView whatsappImg;

    public FragmentPreLoginBinding(ConstraintLayout rootView, ImageView instagramImg, TextView loginTxt,
                                   TextView registerTxt, ImageView telegramImg, ImageView whatsappImg) {
        this.rootView = rootView;
        this.instagramImg = instagramImg;
        this.loginTxt = loginTxt;
        this.registerTxt = registerTxt;
        this.telegramImg = telegramImg;
        this.whatsappImg = whatsappImg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
