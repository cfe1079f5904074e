/*
 * Click handler for a package row's counter buttons. It stamps the result with the child currently
 * held by EvaluationFragment.Companion and passes it to PackageViewModel.Companion.launchItemTask.
 * It then changes the holder's countTv and copies the displayed count into the result. Mode 0
 * passes true and adds one. Any other mode passes false and subtracts one, never going below zero.
 * countTv must hold integer text, or parseInt throws NumberFormatException.
 */
package app.loadpackages;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;

import app.colorpicker2.PrimitiveFactory;

import app.cart3.PackageViewModel;

import app.ui.packages.EvaluationFragment;

import runtime.RuntimeHelpers;

public final class LoadPackagesClickListener implements View.OnClickListener {
    // 0 increments the counter, anything else decrements it
    public final int mode;
    /**
     * The same result object is changed in place on every click, so its child fields and number
     * follow the latest click.
     */
    public final LoadPackagesResult result;
    public final ChildCounterViewHolder holder;

    // Constructor to pass data when the click listener is created
    public LoadPackagesClickListener(LoadPackagesResult result, ChildCounterViewHolder holder, int mode) {
        this.mode = mode;
        this.result = result;
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Both values are checked for null before any field is touched; a null throws at
                // once instead of failing partway through the update.
                RuntimeHelpers.checkNotNullParameter(result, "$result");
                RuntimeHelpers.checkNotNullParameter(holder, "this$0");

                MutableLiveData packageLiveData = PackageViewModel.packageLiveData;

                // Update the result with the selected child
                result.setChildName(EvaluationFragment.Companion.getChildName());
                result.setEncChildId(EvaluationFragment.Companion.getEncChildId());

                // Send the updated result
                PackageViewModel.Companion.launchItemTask(result, true, PrimitiveFactory.FIRST_NO_OP);

                TextView selectedCounter = holder.binding.countTv;
                // The counter is read back from the view rather than from result: for example, the
                // text "3" becomes "4".
                String num = String.valueOf(Integer.parseInt(String.valueOf(selectedCounter.getText())) + 1);
                selectedCounter.setText(num);
                // launchItemTask has already been called at this point, and the new number is
                // stored in result only afterwards.
                result.setNumber(Integer.parseInt(num));
                return;
            }
            default: {
                RuntimeHelpers.checkNotNullParameter(result, "$result");
                RuntimeHelpers.checkNotNullParameter(holder, "this$0");

                MutableLiveData packageLiveData = PackageViewModel.packageLiveData;

                // Update the result with the selected child
                result.setChildName(EvaluationFragment.Companion.getChildName());
                result.setEncChildId(EvaluationFragment.Companion.getEncChildId());

                // Send the updated result
                PackageViewModel.Companion.launchItemTask(result, false, PrimitiveFactory.SECOND_NO_OP);

                // This guard keeps the count at zero or above: "2" becomes "1", while "0" stays
                // "0".
                if (Integer.parseInt(holder.binding.countTv.getText().toString()) > 0) {
                    TextView selectedCounter = holder.binding.countTv;
                    String num = String.valueOf(Integer.parseInt(selectedCounter.getText().toString()) - 1);
                    selectedCounter.setText(num);
                }
                // The number is read again from the view so it matches the shown count whether or
                // not it was decremented.
                result.setNumber(Integer.parseInt(holder.binding.countTv.getText().toString()));
                return;
            }
        }
    }
}
