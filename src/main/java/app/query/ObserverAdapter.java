/*
 * Acts as a LiveData Observer, a chart IFillFormatter and a switch ChangeListener for several
 * screens, choosing what to do from the kind fixed at construction and casting target to that
 * screen's type. For most kinds, onChanged takes the observed list and asks the screen's
 * RecyclerView adapter to redraw every row; kind 1 instead passes non-null values to a stored
 * Function1. getFillLinePosition treats target as a DalneRexChartFragment whatever the kind, and
 * onCheckedChanged acts for kind 6 only.
 */
package app.query;

import androidx.lifecycle.Observer;

import databinding.ChildReportChartBinding;
import app.ui.binding.FragmentEvaluationBinding;
import app.ui.binding.ListDrawerBinding;
import app.ui.binding.ListFooterBinding;
import app.ui.binding.ListHeaderBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.FragmentExercisePackagesBinding;



import app.renmeren.DalneRexChartFragment;

import com.github.mikephil.charting.data.LineDataSet;

import evaluation.EvaluationCategoryFragment;

import app.ui.packages.EvaluationFragment;

import app.evaluation.EvaluationSingleTestFragment;

import exercise.packages.ui.ExercisePackagesFragment;

import com.github.mikephil.charting.formatter.IFillFormatter;

import kotlin.jvm.functions.Function1;

import listeners.ChangeListener;

import com.github.mikephil.charting.charts.LineChart;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ReportsFragment;

import runtime.Intrinsics;

import app.singletest2.SingleTestFragment;

import java.util.ArrayList;

public final class ObserverAdapter implements Observer, IFillFormatter, ChangeListener {
    /**
     * Selects the branch in onChanged and onCheckedChanged; getFillLinePosition does not read it.
     */
    public final int kind;
    /**
     * The object acted on, cast to the type the kind implies; a target of another type fails with
     * ClassCastException at that cast.
     */
    public final Object target;

    public ObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final float getFillLinePosition(LineDataSet lineSeries, LineChart chartDataProvider) {
        ChildReportChartBinding chartBinding = ((DalneRexChartFragment) this.target).binding;
        // A null binding throws the uninitialized-property error naming binding, so this may only
        // run while the fragment's binding is set.
        if (chartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return chartBinding.chart.getAxisLeft().mAxisMinimum;
    }

    /** The test plans screen's age switch (kind 6): filters the plans by age. */
    @Override
    public final void onCheckedChanged(com.suke.widget.SwitchButton view, boolean isChecked) {
        // Any other kind leaves the switch change unhandled.
        if (kind == 6) {
            ((ui.EvaluationTestPlansFragment) target).showAgePlans(isChecked);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case casts the observed value to ArrayList, so a value of another type throws
        // ClassCastException even though the list's contents are not read.
        Object obj2 = this.target;
        switch (this.kind) {
            case 1:
                Function1 action = (Function1) obj2;
                // The check is on the stored action, not the value; a null observed value is
                // skipped without calling the action.
                Intrinsics.checkNotNullParameter(action, "$action");
                if (obj != null) {
                    action.invoke(obj);
                    break;
                }
                break;
            // Kind 3 refreshes the listView of an EvaluationCategoryFragment.
            case 3:
                EvaluationCategoryFragment evaluationCategoryFragment = (EvaluationCategoryFragment) obj2;
                ArrayList categories = (ArrayList) obj;
                String str = EvaluationCategoryFragment.encChildId;
                Intrinsics.checkNotNullParameter(evaluationCategoryFragment, "this$0");
                ListDrawerBinding categoryBinding = evaluationCategoryFragment.binding;
                if (categoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter categoryAdapter = categoryBinding.listView.getAdapter();
                // A RecyclerView with no adapter yet is left alone rather than failing.
                if (categoryAdapter != null) {
                    // Only a full refresh is signalled; the new list is not handed to the adapter
                    // here, so what it shows must come from data it already references.
                    categoryAdapter.notifyDataSetChanged();
                }
                break;
            // Kind 4 gives the same refresh to an EvaluationFragment's mainRecyclerView.
            case 4:
                EvaluationFragment evaluationFragment = (EvaluationFragment) obj2;
                ArrayList evaluations = (ArrayList) obj;
                String str2 = EvaluationFragment.Companion.getChildName();
                Intrinsics.checkNotNullParameter(evaluationFragment, "this$0");
                FragmentEvaluationBinding evaluationBinding = evaluationFragment.binding;
                if (evaluationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter evaluationAdapter = evaluationBinding.mainRecyclerView.getAdapter();
                if (evaluationAdapter != null) {
                    evaluationAdapter.notifyDataSetChanged();
                }
                break;
            // Kind 5 refreshes the listView of an EvaluationSingleTestFragment.
            case 5:
                EvaluationSingleTestFragment evaluationSingleTestFragment = (EvaluationSingleTestFragment) obj2;
                ArrayList tests = (ArrayList) obj;
                int i = EvaluationSingleTestFragment.ZERO;
                Intrinsics.checkNotNullParameter(evaluationSingleTestFragment, "this$0");
                ListHeaderBinding testBinding = evaluationSingleTestFragment.binding;
                if (testBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter testAdapter = testBinding.listView.getAdapter();
                if (testAdapter != null) {
                    testAdapter.notifyDataSetChanged();
                }
                break;
            // Kind 7 refreshes the mainRecyclerView of an ExercisePackagesFragment.
            case 7:
                ExercisePackagesFragment exercisePackagesFragment = (ExercisePackagesFragment) obj2;
                ArrayList packages = (ArrayList) obj;
                ExercisePackagesFragment.Companion memoryCache = ExercisePackagesFragment.Companion;
                Intrinsics.checkNotNullParameter(exercisePackagesFragment, "this$0");
                FragmentExercisePackagesBinding packageBinding = exercisePackagesFragment.binding;
                if (packageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter packageAdapter = packageBinding.mainRecyclerView.getAdapter();
                if (packageAdapter != null) {
                    packageAdapter.notifyDataSetChanged();
                }
                break;
            // Kind 9 refreshes the listView of a ReportsFragment.
            case 9:
                ReportsFragment reportsFragment = (ReportsFragment) obj2;
                ArrayList reports = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(reportsFragment, "this$0");
                ListPanelBinding reportBinding = reportsFragment.binding;
                if (reportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter reportAdapter = reportBinding.listView.getAdapter();
                if (reportAdapter != null) {
                    reportAdapter.notifyDataSetChanged();
                }
                break;
            // Every kind not listed above, including 0, 2 and 8, lands here and needs a
            // SingleTestFragment target.
            default:
                // As in the other cases, a null binding throws before the adapter is reached, and
                // a missing adapter is tolerated.
                SingleTestFragment singleTestFragment = (SingleTestFragment) obj2;
                ArrayList singleTests = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(singleTestFragment, "this$0");
                ListFooterBinding singleTestBinding = singleTestFragment.binding;
                if (singleTestBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter singleTestAdapter = singleTestBinding.listView.getAdapter();
                if (singleTestAdapter != null) {
                    singleTestAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
