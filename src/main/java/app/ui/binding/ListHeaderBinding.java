/*
 * Holds a ConstraintLayout root, two RelativeLayout containers and a RecyclerView, filled either
 * by the constructor or by inflate. getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout headerContainer;
    public final RelativeLayout bodyContainer;
    public final RecyclerView listView;

    public ListHeaderBinding(ConstraintLayout rootView2, RelativeLayout headerContainer2, RelativeLayout bodyContainer2, RecyclerView listView2) {
        this.rootView = rootView2;
        this.headerContainer = headerContainer2;
        this.bodyContainer = bodyContainer2;
        this.listView = listView2;
    }

    /** Inflates fragment_evaluation_single_test: back, submit and the test's item list. */
    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the view the inflater returns is not a
        // ConstraintLayout.
        ConstraintLayout view = (ConstraintLayout) inflater.inflate(com.SOLVODOR.tile.R.layout.fragment_evaluation_single_test, parent, attachToParent);
        // The header is backRel, the body continueRel and the list mainRecyclerView. None is
        // checked, so a missing id leaves that field null.
        return new ListHeaderBinding(view, view.findViewById(com.SOLVODOR.tile.R.id.backRel),
                view.findViewById(com.SOLVODOR.tile.R.id.continueRel), view.findViewById(com.SOLVODOR.tile.R.id.mainRecyclerView));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
