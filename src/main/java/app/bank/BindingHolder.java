package app.bank;

import app.ui.binding.BankItemBinding;

import recycler.BaseHolder;

/**
 * Row holder that keeps the bank item binding. Its root view becomes the item view.
 */
public final class BindingHolder extends BaseHolder {
    public final BankItemBinding binding;

    public BindingHolder(BankItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
