/*
 * Binds the evaluation screen. inflate inflates fragment_evaluation and passes the result to bind.
 * The private constructor casts the view to ConstraintLayout and finds four children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.SOLVODOR.tile.R;

/** The views of fragment_evaluation: back, the packages list, continue and let's start. */
public final class FragmentEvaluationBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RelativeLayout backRel;
    public final RelativeLayout continueRel;
    public final TextView letsStartTxt;
    public final RecyclerView mainRecyclerView;

    private FragmentEvaluationBinding(View view) {
        this.root = (ConstraintLayout) view;
        // findViewById returns null for an id the layout lacks, so these fields can end up null
        // without any error being raised here.
        this.backRel = view.findViewById(R.id.backRel);
        this.continueRel = view.findViewById(R.id.continueRel);
        this.letsStartTxt = view.findViewById(R.id.letsStartTxt);
        this.mainRecyclerView = view.findViewById(R.id.mainRecyclerView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentEvaluationBinding bind(View view) {
        return new FragmentEvaluationBinding(view);
    }

    public static FragmentEvaluationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is forwarded to LayoutInflater.inflate, and whatever view that call
        // returns is the one bind wraps.
        return bind(inflater.inflate(R.layout.fragment_evaluation, parent, attachToParent));
    }
}
