/*
 * Binds the single test detail layout to typed fields. inflate creates
 * fragment_evaluation_single_test_detail and passes the result to bind, which builds the binding
 * through the private constructor; bind also accepts a view inflated elsewhere. The constructor
 * looks up each child with findViewById, so an id missing from the layout leaves its field null
 * instead of failing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.SOLVODOR.tile.R;
import com.android.volley.toolbox.NetworkImageView;

/** The views of fragment_evaluation_single_test_detail: the test plan's image, texts, back and continue. */
public final class FragmentTestDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * A Volley NetworkImageView, so its picture can be loaded from a URL through a Volley
     * ImageLoader.
     */
    public final NetworkImageView testImg;
    public final TextView titleTxt;
    public final TextView ageTv;
    public final TextView testCategoryTv;
    public final TextView testPrerequisiteTv;
    public final TextView testToolsTv;
    public final TextView testDescriptionTv;
    public final RelativeLayout backRel;
    public final RelativeLayout continueRel;

    private FragmentTestDetailBinding(View view) {
        // The root is cast first, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child lookup.
        this.root = (ConstraintLayout) view;
        this.testImg = view.findViewById(R.id.testImg);
        this.titleTxt = view.findViewById(R.id.titleTxt);
        this.ageTv = view.findViewById(R.id.ageTv);
        this.testCategoryTv = view.findViewById(R.id.testCategoryTv);
        this.testPrerequisiteTv = view.findViewById(R.id.testPrerequisiteTv);
        this.testToolsTv = view.findViewById(R.id.testToolsTv);
        this.testDescriptionTv = view.findViewById(R.id.testDescriptionTv);
        this.backRel = view.findViewById(R.id.backRel);
        this.continueRel = view.findViewById(R.id.continueRel);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentTestDetailBinding bind(View view) {
        return new FragmentTestDetailBinding(view);
    }

    public static FragmentTestDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to LayoutInflater.inflate, and whatever view it
        // returns goes to bind unchanged.
        return bind(inflater.inflate(R.layout.fragment_evaluation_single_test_detail, parent, attachToParent));
    }
}
