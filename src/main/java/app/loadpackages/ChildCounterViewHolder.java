/*
 * Row holder that keeps its evaluation item binding, whose countTv text LoadPackagesClickListener
 * reads and rewrites on every click.
 */
package app.loadpackages;

import recycler.BaseHolder;

import app.ui.binding.EvaluationItemBinding;

public final class ChildCounterViewHolder extends BaseHolder {

    public final EvaluationItemBinding binding;

    // Constructor: accept binding in the constructor
    public ChildCounterViewHolder(EvaluationItemBinding binding) {
        // BaseHolder receives the binding's root view as the row view.
        super(binding.root);
        this.binding = binding;
    }
}
