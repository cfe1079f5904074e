/*
 * Holds a ConstraintLayout root, a RelativeLayout container and two text views, a title and a
 * subtitle, as passed in. getRoot returns the root, as ViewBinding requires.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailTitleBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout container;


    public final TextView titleText;


    public final TextView subtitleText;

    public DetailTitleBinding(ConstraintLayout rootView2, RelativeLayout container2, TextView titleText2, TextView subtitleText2) {
        this.rootView = rootView2;
        this.container = container2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
