/*
 * Android animator callback that runs when an animation ends. It puts an ExpandableTextView back
 * into a wrap-content state and sets its expanded and animating flags to match the mode chosen at
 * construction.
 */
package app.expandable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.SOLVODOR.tile.presentation.ui.other.customUi.ExpandableTextView;

/** Resets the view's size and state once the expand (mode 0) or collapse animation ends. */
public final class ExpandableAnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ExpandableTextView textView;

    @Override
    public final void onAnimationEnd(Animator animator) {
        int currentMode = this.mode;
        ExpandableTextView view = this.textView;
        // Only 0 means expand; every other mode value takes the collapse path.
        switch (currentMode) {
            case 0:
                // Lifting the max-height cap and zeroing the min height lets the -2 (WRAP_CONTENT)
                // height below size the view to its full text.
                view.setMaxHeight(Integer.MAX_VALUE);
                view.setMinHeight(0);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = -2;
                view.setLayoutParams(layoutParams);
                view.expanded = true;
                view.animating = false;
                return;
            default:
                view.expanded = false;
                view.animating = false;
                // Restores the collapsed line limit before the height goes back to wrap content,
                // so the view measures to that many lines.
                view.setMaxLines(view.collapsedMaxLines);
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                layoutParams2.height = -2;
                view.setLayoutParams(layoutParams2);
                return;
        }
    }

    public ExpandableAnimationEndListener(ExpandableTextView expandableTextView, int mode) {
        this.mode = mode;
        this.textView = expandableTextView;
    }
}
