/*
 * Holds a ConstraintLayout root, a RelativeLayout container and a RecyclerView list, stored as
 * passed in. There is no getter, so callers read them as public fields.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {

    public final ConstraintLayout rootView;

    public final RelativeLayout container;

    public final RecyclerView listView;

    public RecyclerListBinding(ConstraintLayout rootView2, RelativeLayout container2, RecyclerView listView2) {
        this.rootView = rootView2;
        this.container = container2;
        this.listView = listView2;
    }

}
