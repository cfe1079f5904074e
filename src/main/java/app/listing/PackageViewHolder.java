/*
 * Holds a cart row's binding together with the adapter and the adapter's own items list.
 * RemoveItemAction uses these to edit that list and notify the adapter through the holder.
 */
package app.listing;

import java.util.ArrayList;

import app.ui.binding.CartItemBinding;
import kotlin.jvm.internal.Intrinsics;

import recycler.BaseHolder;

public final class PackageViewHolder extends BaseHolder {
    public final CartItemBinding binding;
    public final PackageListAdapter adapter;
    public final ArrayList items;

    public PackageViewHolder(PackageListAdapter packageListAdapter, ArrayList arrayList, CartItemBinding binding) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(packageListAdapter, "adapter");
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.adapter = packageListAdapter;
        this.items = arrayList;
        this.binding = binding;
    }
}
