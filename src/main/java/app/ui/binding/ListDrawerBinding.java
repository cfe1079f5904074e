/*
 * Holds a ConstraintLayout root, two RelativeLayout containers and a RecyclerView. bind fills them
 * from a view, and getMainRecyclerView returns the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDrawerBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout headerContainer;
    public final RelativeLayout bodyContainer;
    public final RecyclerView listView;

    public ListDrawerBinding(ConstraintLayout rootView2, RelativeLayout headerContainer2, RelativeLayout bodyContainer2, RecyclerView listView2) {
        this.rootView = rootView2;
        this.headerContainer = headerContainer2;
        this.bodyContainer = bodyContainer2;
        this.listView = listView2;
    }

    /** Binds fragment_evaluation_category: back, continue and the tag list. */
    public static ListDrawerBinding bind(View view) {
        // The header is backRel, the body continueRel and the list mainRecyclerView. findViewById
        // gives null for a missing id, so a field can be null, and the root cast fails if the view
        // is not a ConstraintLayout.
        return new ListDrawerBinding((ConstraintLayout) view, view.findViewById(com.SOLVODOR.tile.R.id.backRel),
                view.findViewById(com.SOLVODOR.tile.R.id.continueRel), view.findViewById(com.SOLVODOR.tile.R.id.mainRecyclerView));
    }

    public RecyclerView getMainRecyclerView() {
        return listView;
    }
}
