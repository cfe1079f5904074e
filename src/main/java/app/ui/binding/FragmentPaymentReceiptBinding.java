/*
 * Gives the payment receipt screen typed references to its views. inflate creates the
 * fragment_payment_receipt layout and hands its root to the private constructor, which looks up
 * every child with findViewById. getRoot returns that root for display. The lookups are not
 * checked, so an id absent from the layout leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;

/** View binding of fragment_payment_receipt: the views the receipt uses, named after their ids. */
public final class FragmentPaymentReceiptBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout backRel;
    public final TextView checkCodeTv;
    public final EditText codeEditTxt;
    public final RelativeLayout continueRel;
    public final RelativeLayout discountPriceRel;
    public final RecyclerView mainRecyclerView;
    public final TextView paymentDiscountPriceTv;
    public final TextView paymentPriceTv;
    public final TextView privacyPolicyTv;
    public final ImageView removeCodeImg;
    public final TextView totalClassesTv;
    public final TextView totalPriceTv;

    /**
     * Each field is filled by findViewById on the root inside the constructor, the only place
     * final fields may be assigned. Every result is cast to its field's type at the assignment, so
     * a view of another class under that id throws ClassCastException here.
     */
    private FragmentPaymentReceiptBinding(ConstraintLayout root) {
        this.root = root;
        backRel = root.findViewById(R.id.backRel);
        checkCodeTv = root.findViewById(R.id.checkCodeTv);
        codeEditTxt = root.findViewById(R.id.codeEditTxt);
        continueRel = root.findViewById(R.id.continueRel);
        discountPriceRel = root.findViewById(R.id.discountPriceRel);
        mainRecyclerView = root.findViewById(R.id.mainRecyclerView);
        paymentDiscountPriceTv = root.findViewById(R.id.paymentDiscountPriceTv);
        paymentPriceTv = root.findViewById(R.id.paymentPriceTv);
        privacyPolicyTv = root.findViewById(R.id.privacyPolicyTv);
        removeCodeImg = root.findViewById(R.id.removeCodeImg);
        totalClassesTv = root.findViewById(R.id.totalClassesTv);
        totalPriceTv = root.findViewById(R.id.totalPriceTv);
    }

    public static FragmentPaymentReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_payment_receipt, parent, attachToParent);
        // The inflated view is cast to ConstraintLayout before the constructor runs, so the
        // layout's root must be of that type.
        return new FragmentPaymentReceiptBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
