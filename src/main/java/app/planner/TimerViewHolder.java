/*
 * TimerViewHolder is a RecyclerView row that keeps its view binding, whose timer text
 * CountdownTicker updates, and the ticker running for that row.
 */
package app.planner;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.TimerBinding;

public final class TimerViewHolder extends RecyclerView.ViewHolder {
    public final TimerBinding binding;
    /** The promotion countdown this row runs, if any. */
    public CountdownTicker ticker;

    public TimerViewHolder(TimerBinding timerBinding) {
        super(timerBinding.root);
        this.binding = timerBinding;
    }
}
