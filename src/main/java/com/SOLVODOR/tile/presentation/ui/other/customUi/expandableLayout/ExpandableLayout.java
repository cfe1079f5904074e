package com.SOLVODOR.tile.presentation.ui.other.customUi.expandableLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel that shows or hides its content. state: 0 collapsed, 1 collapsing, 2 expanding,
 * 3 expanded; expansion runs from 0 (hidden) to 1 (shown). It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    public int state;
    private float expansion;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpansion(0f);
    }

    public boolean isExpanded() {
        return state == 2 || state == 3;
    }

    public boolean a() {
        return isExpanded();
    }

    public void setExpanded(boolean expand) {
        state = expand ? 3 : 0;
        setExpansion(expand ? 1f : 0f);
    }

    public void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
    }

    public float getExpansion() {
        return expansion;
    }
}
