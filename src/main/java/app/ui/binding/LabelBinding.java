/*
 * Pairs a RelativeLayout container with a single TextView label, both stored as passed in.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LabelBinding {

    public final RelativeLayout container;
    public final TextView label;

    public LabelBinding(RelativeLayout container2, TextView label2) {
        this.container = container2;
        this.label = label2;
    }

}
