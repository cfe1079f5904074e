/*
 * Spinner listener that turns a chosen option into an answer: it shows the chosen item's text in
 * answerText and stores the id of the option at the same index in the item's
 * AnswerTypeRelItemsJSONModel list into the submit request item at position. Kind 0 uses a
 * TestItemViewHolder and an EvaluationSingleTestFragment and also marks the position as answered;
 * any other kind uses a StatusViewHolder and a SingleTestFragment. The spinner's entries must be
 * in the same order as that model list, since only the index links them.
 */
package ui.listener;

import android.view.View;
import android.widget.AdapterView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.evaluation.EvaluationSingleTestFragment;
import app.singletest2.SingleTestFragment;
import app.ui.binding.CardConfig;
import binding.TestItemBinding;
import app.ui.status.StatusViewHolder;

import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.AnswerTypeRelItemsJSONModel;
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.SingleTestItem;
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestReqBodyItem;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    // 0 for a test item holder, otherwise a status holder.
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final BaseFragment fragment;
    public final int position;
    /**
     * Supplies the option models whose ids are stored; its list needs at least as many entries as
     * the spinner shows.
     */
    public final SingleTestItem item;

    /**
     * Left empty, so losing the selection keeps whatever value was stored last.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ItemSelectedListener(RecyclerView.ViewHolder holder, BaseFragment fragment, int position, SingleTestItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long rowId) {
        int kind = this.kind;
        int position = this.position;
        SingleTestItem singleTestItem = this.item;
        BaseFragment baseFragment = this.fragment;
        RecyclerView.ViewHolder baseHolder = this.holder;
        switch (kind) {
            case 0:
                TestItemBinding binding = ((TestItemViewHolder) baseHolder).binding;
                Object selectedItem = binding.inputSpinner.getSelectedItem();
                binding.answerText.setText(selectedItem.toString());
                EvaluationSingleTestFragment evaluationSingleTestFragment = (EvaluationSingleTestFragment) baseFragment;
                // Selecting index 2 stores the id of the third model, while the text shown above
                // comes from the spinner's own item.
                int id = ((AnswerTypeRelItemsJSONModel) singleTestItem.getAnswerTypeRelItemsJSONModel().get(selectedIndex)).getId();
                ((SubmitTestReqBodyItem) evaluationSingleTestFragment.getSubmitTestResultReqBody().getItems().get(position)).setValue(id);
                evaluationSingleTestFragment.getResultList().set(position, Boolean.TRUE);
                return;
            default:
                CardConfig cardConfig = ((StatusViewHolder) baseHolder).config;
                Object selectedItem2 = cardConfig.inputSpinner.getSelectedItem();
                cardConfig.answerText.setText(selectedItem2.toString());
                SingleTestFragment singleTestFragment = (SingleTestFragment) baseFragment;
                int id2 = ((AnswerTypeRelItemsJSONModel) singleTestItem.getAnswerTypeRelItemsJSONModel().get(selectedIndex)).getId();
                ((SubmitTestReqBodyItem) singleTestFragment.submitRequest.getItems().get(position)).setValue(id2);
                // This path sets only the value; no result list changes.
                return;
        }
    }
}
