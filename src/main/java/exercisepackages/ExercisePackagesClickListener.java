package exercisepackages;

import android.view.View;
import android.widget.TextView;

import app.cart3.PackageViewModel;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;

import exercise.packages.ui.ExercisePackagesFragment;

import kotlin.Unit;

/**
 * The + (mode 0) and - (any other mode) of an exercise package row: the package, for the chosen
 * child, goes into or out of the cart, and the row's counter follows (never below zero).
 */
public final class ExercisePackagesClickListener implements View.OnClickListener {
    public final int mode;
    public final LoadPackagesResult result;
    public final ExercisePackagesViewHolder holder;

    public ExercisePackagesClickListener(LoadPackagesResult result, ExercisePackagesViewHolder holder, int mode) {
        this.mode = mode;
        this.result = result;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        result.setChildName(ExercisePackagesFragment.Companion.getChildName());
        result.setEncChildId(ExercisePackagesFragment.Companion.getEncChildId());
        boolean add = mode == 0;
        PackageViewModel.Companion.launchItemTask(result, add, () -> Unit.INSTANCE);
        TextView counter = holder.binding.countTv;
        int count = Integer.parseInt(counter.getText().toString());
        if (add || count > 0) {
            counter.setText(String.valueOf(add ? count + 1 : count - 1));
        }
    }
}
