/*
 * Wraps a list item binding for a recycler row: the binding's root view goes to BaseHolder and the
 * binding itself stays in args.
 */
package app.adapter;

import recycler.BaseHolder;
import app.ui.binding.ListItemBinding;

public final class AdapterHolder extends BaseHolder {
    public final ListItemBinding args;

    public AdapterHolder(ListItemBinding binding) {
        super(binding.root);
        this.args = binding;
    }
}
