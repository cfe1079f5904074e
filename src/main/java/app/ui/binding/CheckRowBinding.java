/*
 * Holds the views of a row made of a check box and a text label inside a RelativeLayout container,
 * stored exactly as the caller passes them.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CheckRowBinding {

    public final RelativeLayout container;
    public final CheckBox checkBox;
    public final TextView label;

    public CheckRowBinding(RelativeLayout container2, CheckBox checkBox2, TextView label2) {
        this.container = container2;
        this.checkBox = checkBox2;
        this.label = label2;
    }

}
