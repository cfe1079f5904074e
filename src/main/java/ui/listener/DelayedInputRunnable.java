/*
 * Runs on the main thread some time after InputTextWatcher posts it, and copies the answer field's
 * current integer into the submit request item at position. Kind 0 works on an
 * EvaluationSingleTestFragment and a TestItemViewHolder and also marks that position as answered
 * in the fragment's result list. Any other kind works on a SingleTestFragment and a
 * StatusViewHolder and only sets the value. The text is read when the runnable runs, not when it
 * was posted, so it reflects the field at that later moment.
 */
package ui.listener;

import androidx.recyclerview.widget.RecyclerView;
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestReqBodyItem;

import app.base.BaseFragment;
import app.evaluation.EvaluationSingleTestFragment;
import app.singletest2.SingleTestFragment;
import app.ui.status.StatusViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedInputRunnable implements Runnable {
    // 0 for a test item holder, otherwise a status holder.
    public final int kind;
    /**
     * Cast in run to EvaluationSingleTestFragment or SingleTestFragment according to kind.
     */
    public final BaseFragment fragment;
    /**
     * Index into the request items and, for kind 0, the result list; an index past either list
     * throws in run.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public DelayedInputRunnable(BaseFragment fragment, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int position = this.position;
        BaseFragment baseFragment = this.fragment;
        RecyclerView.ViewHolder baseHolder = this.holder;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(baseFragment, "$fragment");
                TestItemViewHolder testItemViewHolder = (TestItemViewHolder) baseHolder;
                Intrinsics.checkNotNullParameter(testItemViewHolder, "this$0");
                EvaluationSingleTestFragment evaluationSingleTestFragment = (EvaluationSingleTestFragment) baseFragment;
                String answer = testItemViewHolder.binding.answerInput.getText().toString();
                // The field may have been cleared since this was posted.
                if (answer.isEmpty()) {
                    return;
                }
                // Text that is not an integer, or one outside the int range such as "3000000000",
                // is not stored.
                int parseInt;
                try {
                    parseInt = Integer.parseInt(answer);
                } catch (NumberFormatException e) {
                    return;
                }
                ((SubmitTestReqBodyItem) evaluationSingleTestFragment.getSubmitTestResultReqBody().getItems().get(position)).setValue(parseInt);
                // For example, text 42 at position 3 has just set item 3's value to 42, and result
                // entry 3 becomes TRUE here.
                evaluationSingleTestFragment.getResultList().set(position, Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseFragment, "$fragment");
                StatusViewHolder statusViewHolder = (StatusViewHolder) baseHolder;
                Intrinsics.checkNotNullParameter(statusViewHolder, "this$0");
                SingleTestFragment singleTestFragment = (SingleTestFragment) baseFragment;
                String statusAnswer = statusViewHolder.config.answerInput.getText().toString();
                // The field may have been cleared since this was posted.
                if (statusAnswer.isEmpty()) {
                    return;
                }
                int statusValue;
                // The same emptiness and integer checks apply here, and a failed parse returns
                // before anything is stored.
                try {
                    statusValue = Integer.parseInt(statusAnswer);
                } catch (NumberFormatException e) {
                    return;
                }
                ((SubmitTestReqBodyItem) singleTestFragment.submitRequest.getItems().get(position)).setValue(statusValue);
                // This path returns without touching any result list.
                return;
        }
    }
}
