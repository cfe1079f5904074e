/*
 * STAND-IN, NOT THE LIBRARY. com.suke.widget.SwitchButton comes from a library no registry here
 * serves; this plain replacement is Android's Switch with the members the app calls: the
 * library-style OnCheckedChangeListener that gets the switch and its new state.
 */
package com.suke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {

    /** Told the switch and its new state after each change. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null
                : (button, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}
