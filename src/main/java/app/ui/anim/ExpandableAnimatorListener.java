/*
 * Keeps an ExpandableLayout's state in step with one expand or collapse run. Mode 0 sets state 1
 * at start and 0 at end; any other mode sets 2 and 3. A normal end also sets the expansion to the
 * mode value, and a cancel stops that end step.
 */
package app.ui.anim;

import android.animation.Animator;

import com.SOLVODOR.tile.presentation.ui.other.customUi.expandableLayout.ExpandableLayout;

public final class ExpandableAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    public final ExpandableLayout layout;
    public boolean cancelled;

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The flag is never reset, so after one cancel this listener skips the end step on every
        // later run.
        if (!this.cancelled) {
            int currentMode = this.mode;
            int animationState = currentMode == 0 ? 0 : 3;
            ExpandableLayout expandedLayout = this.layout;
            expandedLayout.state = animationState;
            expandedLayout.setExpansion(currentMode);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int animationState = this.mode == 0 ? 1 : 2;
        this.layout.state = animationState;
    }

    public ExpandableAnimatorListener(ExpandableLayout expandableLayout, int i) {
        this.layout = expandableLayout;
        this.mode = i;
    }
}
