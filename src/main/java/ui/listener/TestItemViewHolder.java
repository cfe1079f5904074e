/*
 * RecyclerView row holder that keeps its TestItemBinding so the listeners in this package can
 * reach the row's input views.
 */
package ui.listener;

import androidx.recyclerview.widget.RecyclerView;
import binding.TestItemBinding;

public final class TestItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ITEM_TYPE = 0;
    public final TestItemBinding binding;

    public TestItemViewHolder(TestItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
