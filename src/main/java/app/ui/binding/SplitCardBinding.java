/*
 * Binds a card whose root is a RelativeLayout holding a second RelativeLayout and a label, and
 * fails at once when either child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;

public final class SplitCardBinding {

    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final TextView label;
    public SplitCardBinding(RelativeLayout leftContainer2, RelativeLayout rightContainer2, TextView label2) {
        this.leftContainer = leftContainer2;
        this.rightContainer = rightContainer2;
        this.label = label2;
    }

    /** Inflates item_city, whose root is the left container. */
    public static SplitCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added afterwards, so bind receives the
        // item's own root rather than the parent. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the last lookup, so the NullPointerException names rel when rel is missing and
     * label when only the label is missing. The root cast throws if the view is not a
     * RelativeLayout.
     */
    public static SplitCardBinding bind(View view) {
        int id = R.id.rel;
        RelativeLayout rightContainer = ViewBindings.findChildViewById(view, id);
        if (rightContainer != null) {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label != null) {
                return new SplitCardBinding((RelativeLayout) view, rightContainer, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
