package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import recycler.RecyclerAdapter;

/**
 * A no-argument Kotlin function object that ItemClickListener hands to
 * PackageViewModel.launchItemTask. When invoked, it removes the row at a fixed position from the
 * holder's shared list and notifies the holder's adapter.
 */
public final class RemoveItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final PackageViewHolder holder;
    public final int position;
    public final int kind;

    public final void removeItem() {
        int i=position;
        // Both kinds run the same steps.
        switch (kind){
            case 1:
                // position must be below the list size, or remove throws
                // IndexOutOfBoundsException.
                this.holder.items.remove(i);
                RecyclerAdapter<?> recyclerAdapter = this.holder.adapter;
                recyclerAdapter.notifyItemRangeRemoved(i, 1);
                int size = this.holder.items.size();
                // For example, removing index 2 of five rows reports one removed at 2, then a
                // changed range starting at 2 whose count is 4, the new list size.
                recyclerAdapter.notifyItemRangeChanged(i, size);
                break;
            default:
                this.holder.items.remove(i);
                RecyclerAdapter<?> recyclerAdapter0 = this.holder.adapter;
                recyclerAdapter0.notifyItemRangeRemoved(i, 1);
                int size2 = this.holder.items.size();
                recyclerAdapter0.notifyItemRangeChanged(i, size2);
                break;
        }
    }

    @Override
    public final Unit invoke() {
        removeItem();
        return Unit.INSTANCE;
    }

    public RemoveItemAction(PackageViewHolder holder, int position,int type) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.kind=type;
        this.holder = holder;
        this.position = position;
    }
}
