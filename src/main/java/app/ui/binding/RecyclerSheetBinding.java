/*
 * Holds a ConstraintLayout root, a RelativeLayout container and a RecyclerView, built either by
 * the constructor or by inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SOLVODOR.tile.R;

public final class RecyclerSheetBinding {

    public final ConstraintLayout rootView;


    public final RelativeLayout container;
    public final RecyclerView listView;

    public RecyclerSheetBinding(ConstraintLayout rootView2, RelativeLayout container2, RecyclerView listView2) {
        this.rootView = rootView2;
        this.container = container2;
        this.listView = listView2;
    }

    /** Inflates fragment_health_wall: its back button (container) and the posts' list. */
    public static RecyclerSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The caller's attach flag goes straight to the inflater. The root cast throws
        // ClassCastException if the returned view is not a ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_health_wall, parent, attachToParent);
        // backRel and mainRecyclerView are found without checks, so a missing id leaves that field
        // null.
        return new RecyclerSheetBinding((ConstraintLayout) view, view.findViewById(R.id.backRel),
                view.findViewById(R.id.mainRecyclerView));
    }

}
