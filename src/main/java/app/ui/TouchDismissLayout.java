/*
 * Content frame that hands panel behavior to a FragmentParentProfileBinding. A touch-down outside
 * its bounds closes panel 0 and consumes the event. Key events go to the delegate first and reach
 * the default handling only if the delegate returns false. Background resources are loaded through
 * DrawableLoader.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import res.DrawableLoader;
import theme.ThemedContext;

public final class TouchDismissLayout extends ContentFrameLayout {
    public final FragmentParentProfileBinding delegate;

    public TouchDismissLayout(FragmentParentProfileBinding fragmentParentProfileBinding, ThemedContext themedContext) {
        super(themedContext, null);
        this.delegate = fragmentParentProfileBinding;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the first press is tested, and moves and
        // releases pass through. With a width of 100, x = 104 stays inside and x = 106 closes the
        // panel.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A press outside the bounds (with 5px slack) closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                FragmentParentProfileBinding delegate = this.delegate;
                delegate.closePanel(delegate.getPanel(0), true);
                // Returning true intercepts the gesture, so child views never receive that outside
                // press.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKey(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        // Resolves the resource through DrawableLoader with this view's context instead of the
        // framework's own lookup.
        setBackgroundDrawable(DrawableLoader.getDrawable(getContext(), resId));
    }
}
