/*
 * Pairs a RelativeLayout container with a ToggleButton, stored exactly as passed to the
 * constructor.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.ToggleButton;

public final class ToggleRowBinding {

    public final RelativeLayout container;
    public final ToggleButton toggleButton;

    public ToggleRowBinding(RelativeLayout container2, ToggleButton toggleButton2) {
        this.container = container2;
        this.toggleButton = toggleButton2;
    }

}
