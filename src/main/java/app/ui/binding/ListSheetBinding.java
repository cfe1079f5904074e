/*
 * Holds a ConstraintLayout root, two RelativeLayout containers and a RecyclerView, built by the
 * constructor or by inflate. Its getters name the containers by the button role each one plays.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListSheetBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout headerContainer;
    public final RelativeLayout bodyContainer;
    public final RecyclerView listView;

    public ListSheetBinding(ConstraintLayout rootView2, RelativeLayout headerContainer2, RelativeLayout bodyContainer2, RecyclerView listView2) {
        this.rootView = rootView2;
        this.headerContainer = headerContainer2;
        this.bodyContainer = bodyContainer2;
        this.listView = listView2;
    }

    /** Inflates fragment_child_report_list: back, continue and the reports' list. */
    public static ListSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the caller's parent and attach flag. The cast throws ClassCastException if
        // the view returned is not a ConstraintLayout.
        ConstraintLayout view = (ConstraintLayout) inflater.inflate(com.SOLVODOR.tile.R.layout.fragment_child_report_list, parent, attachToParent);
        // The header is found by backRel, the body by continueRel and the list by
        // mainRecyclerView. The lookups are not checked, so a missing id leaves that field null,
        // and its getter then returns null.
        return new ListSheetBinding(view, view.findViewById(com.SOLVODOR.tile.R.id.backRel),
                view.findViewById(com.SOLVODOR.tile.R.id.continueRel), view.findViewById(com.SOLVODOR.tile.R.id.mainRecyclerView));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The header container is the back button. */
    public RelativeLayout getBackRel() {
        return headerContainer;
    }

    /** The body container is the continue button. */
    public RelativeLayout getContinueRel() {
        return bodyContainer;
    }

}
