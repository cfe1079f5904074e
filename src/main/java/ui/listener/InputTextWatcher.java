/*
 * Text watcher for an answer field: each edit posts a DelayedInputRunnable to the main looper with
 * a 5000 ms delay, and that runnable later parses and stores the field's text. The constructor
 * used fixes kind, 0 with a TestItemViewHolder and 1 with a StatusViewHolder. Earlier posts are
 * never cancelled, so typing two characters posts two runnables, each reading whatever the field
 * holds when it runs.
 */
package ui.listener;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.ui.status.StatusViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class InputTextWatcher implements TextWatcher {
    // 0 for a test item holder, otherwise a status holder.
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final BaseFragment fragment;
    public final int position;

    public InputTextWatcher(BaseFragment fragment, int position, TestItemViewHolder holder) {
        this.kind = 0;
        this.fragment = fragment;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                // The test-item path posts even for empty text and relies on the runnable's own
                // empty check.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedInputRunnable(this.fragment, this.position, (TestItemViewHolder) this.holder, 0), 5000);
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                // The status path posts only when the field is non-empty at this moment.
                if (!Intrinsics.areEqual(((StatusViewHolder) this.holder).config.answerInput.getText().toString(), "")) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedInputRunnable(this.fragment, this.position, this.holder, 1), 5000);
                    return;
                }
                return;
        }
    }

    /**
     * Only null-checks its argument; this callback and onTextChanged do nothing else.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    /**
     * Sets kind 1, so holder is treated as a StatusViewHolder in every callback.
     */
    public InputTextWatcher(int position, BaseFragment fragment, StatusViewHolder holder) {
        this.kind = 1;
        this.holder = holder;
        this.fragment = fragment;
        this.position = position;
    }
}
