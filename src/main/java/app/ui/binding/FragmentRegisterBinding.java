/*
 * Holds the registration screen's views as one object. The caller gives every view to the public
 * constructor, so this class does no inflation, lookup or check. getRoot simply returns the stored
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_register: the views its screen uses, named after their ids. */
public final class FragmentRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout backRel;
    public final EditText codeEditTxt;
    public final ImageView completeProfileImg;
    /**
     * completeProfileLin, goToHomeLin and selectNextStepLin are LinearLayouts, held as fields
     * separate from the image and text views named with the same prefix.
     */
    public final LinearLayout completeProfileLin;
    public final TextView completeProfileTxt;
    public final ImageView continueImg;
    public final CircularProgressIndicator continueProgressbar;
    public final RelativeLayout continueRel;
    public final TextView continueTxt;
    public final ImageView goToHomeImg;
    public final LinearLayout goToHomeLin;
    public final TextView goToHomeTxt;
    public final TextView messageTxt;
    public final LinearLayout selectNextStepLin;
    public final EditText usernameEditTxt;
    public final LinearLayout usernameLin;
    public final RelativeLayout usernameRel;

    /**
     * Takes eighteen views and stores each in the field of the same name, unchecked. Several
     * parameters share a type, such as codeEditTxt and usernameEditTxt, or completeProfileLin and
     * goToHomeLin. A swapped pair therefore compiles and binds the wrong view, so callers must
     * keep the declared order.
     */
    public FragmentRegisterBinding(ConstraintLayout rootView, RelativeLayout backRel, EditText codeEditTxt, ImageView completeProfileImg, LinearLayout completeProfileLin, TextView completeProfileTxt, ImageView continueImg, CircularProgressIndicator continueProgressbar, RelativeLayout continueRel, TextView continueTxt, ImageView goToHomeImg, LinearLayout goToHomeLin, TextView goToHomeTxt, TextView messageTxt, LinearLayout selectNextStepLin, EditText usernameEditTxt, LinearLayout usernameLin, RelativeLayout usernameRel) {
        this.rootView = rootView;
        this.backRel = backRel;
        this.codeEditTxt = codeEditTxt;
        this.completeProfileImg = completeProfileImg;
        this.completeProfileLin = completeProfileLin;
        this.completeProfileTxt = completeProfileTxt;
        this.continueImg = continueImg;
        this.continueProgressbar = continueProgressbar;
        this.continueRel = continueRel;
        this.continueTxt = continueTxt;
        this.goToHomeImg = goToHomeImg;
        this.goToHomeLin = goToHomeLin;
        this.goToHomeTxt = goToHomeTxt;
        this.messageTxt = messageTxt;
        this.selectNextStepLin = selectNextStepLin;
        this.usernameEditTxt = usernameEditTxt;
        this.usernameLin = usernameLin;
        this.usernameRel = usernameRel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
