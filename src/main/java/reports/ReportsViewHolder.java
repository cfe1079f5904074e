/*
 * Item holder that keeps a ReportsBinding and uses its root as the item view; mode 0 of
 * ReportsAsyncRunnable configures its reportsRecycler.
 */
package reports;

import androidx.recyclerview.widget.RecyclerView;
import databinding.ReportsBinding;

public final class ReportsViewHolder extends RecyclerView.ViewHolder {

    public final ReportsBinding binding;

    public ReportsViewHolder(ReportsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
