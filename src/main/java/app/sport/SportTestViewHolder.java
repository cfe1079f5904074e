package app.sport;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SplitTextBinding;

/**
 * Row holder of the sport-test picker list (MultiTypeAdapter, view type 3); its item view is the
 * binding's leftContainer.
 */
public final class SportTestViewHolder extends RecyclerView.ViewHolder {
    public final SplitTextBinding binding;

    public SportTestViewHolder(SplitTextBinding binding) {
        super(binding.leftContainer);
        this.binding = binding;
    }
}
