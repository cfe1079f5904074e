/*
 * Looks up each view of the row once by id and keeps it, so callers reuse the references. inflate
 * builds the row from its layout and then binds it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.SOLVODOR.tile.R;

/** The views of an answer row (item_evaluation_single_test): the answer options, the chosen answer, the typed value and next. */
public final class TestItemBinding {

    public final View root;
    public final Spinner inputSpinner;
    public final TextView answerText;
    public final EditText answerInput;
    public final Button nextButton;

    /**
     * findViewById returns null for an id that is not in this view's tree, and nothing here checks
     * it.
     */
    private TestItemBinding(View view) {
        this.root = view;
        this.inputSpinner = view.findViewById(R.id.inputSpinner);
        this.answerText = view.findViewById(R.id.answerText);
        this.answerInput = view.findViewById(R.id.answerInput);
        this.nextButton = view.findViewById(R.id.nextButton);
    }

    public static TestItemBinding bind(View view) {
        return new TestItemBinding(view);
    }

    /**
     * LayoutInflater returns the parent when attachToParent is true, so bind then searches from
     * the parent.
     */
    public static TestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_evaluation_single_test, parent, attachToParent));
    }
}
