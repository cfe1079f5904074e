/*
 * CountdownTicker counts down to a time and, once a second, writes the remaining days, hours,
 * minutes and seconds into the timer text of its row.
 */
package app.planner;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class CountdownTicker extends CountDownTimer {
    public final TimerViewHolder holder;

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Each unit is taken out in turn and subtracted before the next is computed. For example,
        // 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. The labels are Persian words for
        // day, hour, minute and second.
        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        long millis = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long millis2 = millis - TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis2);
        holder.binding.timerTxt.setText(days + " روز " + hours + " ساعت " + minutes + " دقیقه " + TimeUnit.MILLISECONDS.toSeconds(millis2 - TimeUnit.MINUTES.toMillis(minutes)) + " ثانیه ");
    }

    public CountdownTicker(long millisInFuture, TimerViewHolder timerViewHolder) {
        // The 1000 ms tick interval makes the text update once a second.
        super(millisInFuture, 1000L);
        this.holder = timerViewHolder;
    }
}
