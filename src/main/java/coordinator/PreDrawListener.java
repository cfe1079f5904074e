/*
 * Pre-draw listener with two modes fixed by the constructor. Kind 0 asks a CoordinatorLayout to
 * recompute its child views before each draw; kind 1 holds a SizeMeasurer weakly and, once its
 * target width and height are both usable, hands them to every pending ImageRequest, detaches the
 * measurer's listener and clears the list. Both modes return true, so drawing goes ahead.
 */
package coordinator;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import request.ImageRequest;
import target.SizeMeasurer;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(CoordinatorLayout layout) {
        this.kind = 0;
        this.target = layout;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // The measurer is held weakly so this listener does not keep it alive; once it has
                // been collected, each call does nothing.
                SizeMeasurer sizeMeasurer = (SizeMeasurer) ((WeakReference) this.target).get();
                if (sizeMeasurer != null) {
                    ArrayList arrayList = sizeMeasurer.callbacks;
                    if (!arrayList.isEmpty()) {
                        int width = sizeMeasurer.getTargetWidth();
                        int height = sizeMeasurer.getTargetHeight();
                        boolean heightValid = true;
                        // A dimension counts if positive or exactly Integer.MIN_VALUE; 0 or
                        // another negative value means waiting for a later pre-draw, so width 0
                        // keeps the callbacks pending.
                        boolean widthValid = width > 0 || width == Integer.MIN_VALUE;
                        if (height <= 0) {
                            if (height != Integer.MIN_VALUE) {
                                heightValid = false;
                            }
                        }
                        if (widthValid && heightValid) {
                            // Iterating a copy means a callback that changes the list does not
                            // disturb the loop.
                            for (Object callback : new ArrayList(arrayList)) {
                                ((ImageRequest) callback).onSizeReady(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = sizeMeasurer.view.getViewTreeObserver();
                            // removeOnPreDrawListener on an observer that is no longer alive
                            // throws IllegalStateException, hence the check.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(sizeMeasurer.layoutListener);
                            }
                            sizeMeasurer.layoutListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
        }
    }

    public PreDrawListener(SizeMeasurer sizeMeasurer) {
        this.kind = 1;
        this.target = new WeakReference<>(sizeMeasurer);
    }
}
