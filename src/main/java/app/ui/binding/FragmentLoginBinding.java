/*
 * Groups the login screen's views in one object. The caller finds each view and passes it to the
 * public constructor, and getRoot returns the top ConstraintLayout for the fragment to display. No
 * lookup happens here, so whatever the caller passes, null included, is stored as is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_login: the views its screen uses, named after their ids. */
public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout backRel;
    public final ImageView continueImg;
    public final CircularProgressIndicator continueProgressbar;
    public final RelativeLayout continueRel;
    public final TextView forgotPasswordTxt;
    public final EditText passwordEditTxt;
    public final EditText usernameEditTxt;

    /**
     * Arguments are stored in the same order as the fields, with no checks. Several parameters
     * share a type, such as passwordEditTxt and usernameEditTxt, so swapping two of them still
     * compiles and binds the wrong view.
     */
    public FragmentLoginBinding(ConstraintLayout rootView, RelativeLayout backRel, ImageView continueImg, CircularProgressIndicator continueProgressbar, RelativeLayout continueRel, TextView forgotPasswordTxt, EditText passwordEditTxt, EditText usernameEditTxt) {
        this.rootView = rootView;
        this.backRel = backRel;
        this.continueImg = continueImg;
        this.continueProgressbar = continueProgressbar;
        this.continueRel = continueRel;
        this.forgotPasswordTxt = forgotPasswordTxt;
        this.passwordEditTxt = passwordEditTxt;
        this.usernameEditTxt = usernameEditTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
