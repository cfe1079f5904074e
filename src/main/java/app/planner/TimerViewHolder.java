package app.planner;

import t0.f1_2;

import app.ui.binding.TimerBinding;

public final class TimerViewHolder extends f1_2 {
    public final TimerBinding binding;

    /**
     * Keeps the binding so CountdownTicker can set countdownText directly; its root view goes to
     * the base holder.
     */
    public TimerViewHolder(TimerBinding timerBinding) {
        super(timerBinding.root);
        this.binding = timerBinding;
    }
}
