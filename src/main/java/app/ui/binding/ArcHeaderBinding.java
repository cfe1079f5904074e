/*
 * Checks that a view contains both arc views, and returns a binding that holds no fields when it
 * does.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ArcHeaderBinding {

    public static ArcHeaderBinding bind(
            View view
    ) {
        // id always holds the id looked up last, so the exception below names whichever of
        // topArcView and topArcView2 is missing first.
        int id = R.id.topArcView;
        ArcView topArcView = (ArcView) ViewBindings.findChildViewById(
                view, id);
        if (topArcView == null) {
        } else {
            id = R.id.topArcView2;
            ArcView topArcView2 = (ArcView) ViewBindings.findChildViewById(
                    view, id);
            if (topArcView2 == null) {
            } else {
                // The cast throws ClassCastException if the view is not a ConstraintLayout.
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new ArcHeaderBinding();
            }
        }
        Resources resources = view.getResources();
        String idName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                idName));
    }

}
