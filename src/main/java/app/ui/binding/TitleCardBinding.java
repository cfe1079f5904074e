/*
 * Holds a ConstraintLayout root, a RelativeLayout container and two text views. bind builds it
 * from ids, and getRoot returns the root for ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;

public final class TitleCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView subtitleText;


    public TitleCardBinding(ConstraintLayout rootView2, RelativeLayout container2, TextView titleText2, TextView subtitleText2) {
        this.rootView = rootView2;
        this.container = container2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds fragment_logout: the container is backRel, the title noTv and the subtitle yesTv. */
    public static TitleCardBinding bind(View view) {
        // The ids are looked up in order, and the first missing one stops the loop with a
        // NullPointerException naming its resource, so a binding is never built from a partial set
        // of views.
        int[] ids = {R.id.backRel, R.id.noTv, R.id.yesTv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The positions in ids fix the casts: index 0 must be a RelativeLayout, indexes 1 and 2
        // TextViews, and the root a ConstraintLayout, or a ClassCastException follows.
        return new TitleCardBinding((ConstraintLayout) view, (RelativeLayout) views[0], (TextView) views[1], (TextView) views[2]);
    }

}
