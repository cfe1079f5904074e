/*
 * Builds a binding for the change-password screen, either by inflating fragment_change_password or
 * from an existing view. bind finds each required child by id, fails fast when one is absent, then
 * passes everything to the public constructor. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;

/** View binding of fragment_change_password: the views its screen uses, named after their ids. */
public final class ChangePasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleTxt;
    public final RelativeLayout backRel;
    public final RelativeLayout continueRel;
    public final EditText oldPasswordEditTxt;
    public final EditText newPasswordEditTxt;
    public final EditText repeatNewPasswordEditTxt;

    public ChangePasswordBinding(ConstraintLayout rootView, TextView titleTxt, RelativeLayout backRel, RelativeLayout continueRel, EditText oldPasswordEditTxt, EditText newPasswordEditTxt, EditText repeatNewPasswordEditTxt) {
        this.rootView = rootView;
        this.titleTxt = titleTxt;
        this.backRel = backRel;
        this.continueRel = continueRel;
        this.oldPasswordEditTxt = oldPasswordEditTxt;
        this.newPasswordEditTxt = newPasswordEditTxt;
        this.repeatNewPasswordEditTxt = repeatNewPasswordEditTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        // The view is inflated without attaching and added afterwards, so root is the inflated
        // layout itself and bind receives the ConstraintLayout rather than the parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ChangePasswordBinding bind(View view) {
        TextView titleTxt = find(view, R.id.titleTxt);
        RelativeLayout backRel = find(view, R.id.backRel);
        RelativeLayout continueRel = find(view, R.id.continueRel);
        EditText oldPasswordEditTxt = find(view, R.id.oldPasswordEditTxt);
        EditText newPasswordEditTxt = find(view, R.id.newPasswordEditTxt);
        EditText repeatNewPasswordEditTxt = find(view, R.id.repeatNewPasswordEditTxt);
        // The cast throws ClassCastException if view is not a ConstraintLayout; the lookups above
        // run first, so a missing child is reported before a wrong root type.
        return new ChangePasswordBinding((ConstraintLayout) view, titleTxt, backRel, continueRel, oldPasswordEditTxt, newPasswordEditTxt, repeatNewPasswordEditTxt);
    }

    private static <T extends View> T find(View view, int id) {
        // findChildViewById searches the view's children and their descendants, not the view
        // itself, so an id carried by the root would not be found.
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // The message names the missing id by its resource name; for example, a layout without
            // oldPasswordEditTxt gives an error ending in id/oldPasswordEditTxt.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }
}
