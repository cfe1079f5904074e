/*
 * Grows a text view from its collapsed line limit to its full text and shrinks it back with a
 * height animation. expand and collapse check the public flags, measure the start and end heights,
 * set animating and hand both heights to animate. animate's ValueAnimator feeds each value to
 * ExpandableHeightUpdater and the finish to ExpandableAnimationEndListener, with mode 0 for
 * expanding and 1 for collapsing. Neither method clears animating or flips expanded itself, so
 * while a run is under way both refuse new calls.
 */
package com.SOLVODOR.tile.presentation.ui.other.customUi;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.SOLVODOR.tile.R;

import app.expandable.ExpandableAnimationEndListener;
import app.expandable.ExpandableHeightUpdater;

/**
 * A text view that shows its first maxLines lines and grows to the whole text (expand) or shrinks
 * back (collapse), animating its height over animation_duration milliseconds.
 */
public class ExpandableTextView extends AppCompatTextView {
    public boolean expanded;
    public boolean animating;
    public int collapsedMaxLines;
    /**
     * Read once at construction from the animation_duration attribute, and 750 ms when that
     * attribute is not set.
     */
    private long animationDuration;
    private TimeInterpolator expandInterpolator = new AccelerateDecelerateInterpolator();
    private TimeInterpolator collapseInterpolator = new AccelerateDecelerateInterpolator();

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0);
        animationDuration = attributes.getInt(R.styleable.ExpandableTextView_animation_duration, 750);
        attributes.recycle();
        // The limit from the layout becomes the collapsed one. When no limit in lines is set,
        // getMaxLines returns -1, and expand and collapse then always return false.
        collapsedMaxLines = getMaxLines();
    }

    public void setExpandInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator interpolator) {
        collapseInterpolator = interpolator;
    }

    /** The height the text takes with the given line limit at the current width. */
    private int measureHeight(int maxLines) {
        setMaxLines(maxLines);
        // The width is held exactly at the current measured width and the height is left
        // unbounded, so the result is the height the text needs under the limit. This also
        // overwrites the view's own measured size.
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    /** Grows to the whole text; false when already expanded or moving. */
    public boolean expand() {
        if (expanded || animating || collapsedMaxLines < 0) {
            return false;
        }
        animating = true;
        // This is read before measureHeight replaces the measured size. Afterwards the line limit
        // stays lifted, so the full text is laid out while the height grows.
        int collapsedHeight = getMeasuredHeight();
        int expandedHeight = measureHeight(Integer.MAX_VALUE);
        animate(collapsedHeight, expandedHeight, 0, expandInterpolator);
        return true;
    }

    /** Shrinks back to the first lines; false when already collapsed or moving. */
    public boolean collapse() {
        if (!expanded || animating || collapsedMaxLines < 0) {
            return false;
        }
        animating = true;
        int expandedHeight = getMeasuredHeight();
        int collapsedHeight = measureHeight(collapsedMaxLines);
        // measureHeight set the collapsed limit only to measure it. Lifting the limit again keeps
        // every line laid out while the height shrinks. For example, 3 lines at 20 px each shrink
        // toward about 60 px plus padding.
        setMaxLines(Integer.MAX_VALUE);
        animate(expandedHeight, collapsedHeight, 1, collapseInterpolator);
        return true;
    }

    private void animate(int from, int to, int mode, TimeInterpolator interpolator) {
        // The animation runs over whole pixel heights from the first argument to the second. Each
        // frame's value, with the mode, goes to ExpandableHeightUpdater.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ExpandableHeightUpdater(this, mode));
        animator.addListener(new ExpandableAnimationEndListener(this, mode));
        animator.setInterpolator(interpolator);
        animator.setDuration(animationDuration);
        animator.start();
    }
}
