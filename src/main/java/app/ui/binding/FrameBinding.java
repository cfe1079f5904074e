package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs a root ConstraintLayout with its inner container; both fields are set once.
 */
public final class FrameBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout container;

    public FrameBinding(ConstraintLayout rootView2, RelativeLayout container2) {
        this.rootView = rootView2;
        this.container = container2;
    }

}
