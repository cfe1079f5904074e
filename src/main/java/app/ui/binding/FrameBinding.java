/*
 * Holds a ConstraintLayout root and one RelativeLayout that serves both as container and as
 * backRel. getRoot returns the root for ViewBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;

public final class FrameBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout container;

    public FrameBinding(ConstraintLayout rootView2, RelativeLayout container2) {
        this.rootView = rootView2;
        this.container = container2;
        this.backRel = container2;
    }

    /** The back button, which is the container. */
    public final RelativeLayout backRel;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_latest_version. */
    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // backRel is looked up without a check, so a layout lacking it leaves both container and
        // backRel null.
        View view = inflater.inflate(R.layout.fragment_latest_version, parent, attachToParent);
        return new FrameBinding((ConstraintLayout) view, view.findViewById(R.id.backRel));
    }

}
