package reports;

import databinding.ReportsBinding;
import t0.f1_2;

/**
 * Holds a reports binding. Its root view becomes the item view of this holder.
 */
public final class ReportsViewHolder extends f1_2 {

    public final ReportsBinding binding;

    public ReportsViewHolder(ReportsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
