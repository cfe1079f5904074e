/*
 * Holds a ConstraintLayout root, a header RelativeLayout, a body RelativeLayout and a
 * RecyclerView, exactly as passed to the constructor. getRoot returns the root, and the other
 * views are read as public fields.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout headerContainer;
    public final RelativeLayout bodyContainer;
    public final RecyclerView listView;

    public ListPanelBinding(ConstraintLayout rootView2, RelativeLayout headerContainer2, RelativeLayout bodyContainer2, RecyclerView listView2) {
        this.rootView = rootView2;
        this.headerContainer = headerContainer2;
        this.bodyContainer = bodyContainer2;
        this.listView = listView2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
