package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds two side-by-side containers and a label, stored as given and unchecked.
 */
public final class SplitTextBinding {

    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final TextView label;


    public SplitTextBinding(RelativeLayout leftContainer2, RelativeLayout rightContainer2, TextView label2) {
        this.leftContainer = leftContainer2;
        this.rightContainer = rightContainer2;
        this.label = label2;
    }

}
