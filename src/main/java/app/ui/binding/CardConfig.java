/*
 * Keeps the four child views of a single-test answer row together with the row's root. inflate
 * creates the row from item_sport_single_test and bind wraps a row that already exists; both end
 * in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.SOLVODOR.tile.R;

/** The views of a single test's answer row (item_sport_single_test): the answer options, the chosen answer, the typed value and its button. */
public final class CardConfig {

    public final View container;
    public final Spinner inputSpinner;
    public final TextView answerText;
    public final EditText answerInput;
    public final Button button;

    /**
     * A field is null if the row has no view with that id, because findViewById returns null
     * rather than throwing.
     */
    private CardConfig(View view) {
        this.container = view;
        this.inputSpinner = view.findViewById(R.id.inputSpinner);
        this.answerText = view.findViewById(R.id.answerText);
        this.answerInput = view.findViewById(R.id.answerInput);
        this.button = view.findViewById(R.id.button);
    }

    public static CardConfig bind(View view) {
        return new CardConfig(view);
    }

    public static CardConfig inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and then added by hand, so the binding wraps the row
        // itself, not the parent.
        View view = inflater.inflate(R.layout.item_sport_single_test, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
