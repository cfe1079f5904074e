/*
 * Animator update callback that copies each animated value into the height of the
 * ExpandableTextView given at construction.
 */
package app.expandable;

import android.animation.ValueAnimator;

import com.SOLVODOR.tile.presentation.ui.other.customUi.ExpandableTextView;

/** Applies the animated height value to an {@link ExpandableTextView}. */
public final class ExpandableHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ExpandableTextView textView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int currentMode = this.mode;
        ExpandableTextView view = this.textView;
        // Mode 0 and every other mode take the same steps, so the mode does not change the result.
        switch (currentMode) {
            case 0:
                Object animatedValue = valueAnimator.getAnimatedValue();
                // The animated value is cast to Integer, so the animator must produce int values,
                // as ValueAnimator.ofInt does; float values would throw ClassCastException.
                view.setHeight(((Integer) animatedValue).intValue());
                return;
            default:
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                view.setHeight(((Integer) animatedValue2).intValue());
                return;
        }
    }

    public ExpandableHeightUpdater(ExpandableTextView expandableTextView, int mode) {
        this.mode = mode;
        this.textView = expandableTextView;
    }
}
