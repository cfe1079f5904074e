/*
 * Keeps the inflated row binding, so click listeners can reach the row's views such as countTv;
 * the root view is passed to BaseHolder.
 */
package exercisepackages;

import app.ui.binding.ExercisePackagesItemBinding;

import recycler.BaseHolder;

/** Row holder of an exercise package (item_exercise_packages). */
public final class ExercisePackagesViewHolder extends BaseHolder {
    public final ExercisePackagesItemBinding binding;

    public ExercisePackagesViewHolder(ExercisePackagesItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
