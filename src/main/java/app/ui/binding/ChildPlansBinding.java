/*
 * Binds the child's plans screen from fragment_yoga. inflate creates the layout and hands it to
 * bind, which casts it to ConstraintLayout and lets the private constructor fill each field with
 * findViewById. Unlike the bindings that throw on a missing id, these lookups are unchecked, so an
 * absent view leaves its field null and the problem surfaces only where that field is later used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.presentation.ui.other.customUi.expandableLayout.ExpandableLayout;
import com.android.volley.toolbox.NetworkImageView;

/**
 * Views of fragment_yoga (the child's plans) that ChildPlansFragment, its click listener and
 * ResponseHandler use.
 */
public final class ChildPlansBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout backRel;
    public final CardView mainCardView;
    public final NetworkImageView mainImg;
    public final TextView remainingTxt;
    public final TextView buyPlanTv;
    public final LinearLayout detailLin;
    public final ImageView detailArrowTxt;
    public final ExpandableLayout detailExpandableView;
    public final RecyclerView detailRecyclerView;
    public final RecyclerView toDoRecyclerView;
    public final TextView doneTitleTxt;
    public final RecyclerView doneRecyclerView;
    public final ProgressBar progressbarView;
    public final TextView loadPrevPageTv;

    private ChildPlansBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches from the root, including the root itself, and takes the first match
        // in the tree, so a duplicated id resolves to whichever view comes first.
        backRel = rootView.findViewById(R.id.backRel);
        mainCardView = rootView.findViewById(R.id.mainCardView);
        mainImg = rootView.findViewById(R.id.mainImg);
        remainingTxt = rootView.findViewById(R.id.remainingTxt);
        buyPlanTv = rootView.findViewById(R.id.buyPlanTv);
        detailLin = rootView.findViewById(R.id.detailLin);
        detailArrowTxt = rootView.findViewById(R.id.detailArrowTxt);
        detailExpandableView = rootView.findViewById(R.id.detailExpandableView);
        detailRecyclerView = rootView.findViewById(R.id.detailRecyclerView);
        toDoRecyclerView = rootView.findViewById(R.id.toDoRecyclerView);
        doneTitleTxt = rootView.findViewById(R.id.doneTitleTxt);
        doneRecyclerView = rootView.findViewById(R.id.doneRecyclerView);
        progressbarView = rootView.findViewById(R.id.progressbarView);
        loadPrevPageTv = rootView.findViewById(R.id.loadPrevPageTv);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChildPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_yoga, parent, false);
        // Inflated detached and then added, so bind always gets the layout's own root rather than
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChildPlansBinding bind(View view) {
        // Throws ClassCastException when the view is not a ConstraintLayout, as happens with a
        // different layout's root.
        return new ChildPlansBinding((ConstraintLayout) view);
    }
}
