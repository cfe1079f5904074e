/*
 * Keeps an ItemBankBinding so a row's views can be reached, passing the binding's root view up to
 * BaseHolder.
 */
package app.bank;

import app.ui.binding.ItemBankBinding;

import recycler.BaseHolder;

public final class BindingHolder extends BaseHolder {
    public final ItemBankBinding binding;

    public BindingHolder(ItemBankBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
