/*
 * ViewModel that holds one ArrayBuffer, which onCleared checks and then resets. It also declares a
 * shared static MediaToolkit built with 1.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import app.media.MediaToolkit;

import collection.ArrayBuffer;

import util.ErrorUtil;

/**
 * A ViewModel whose buffer is emptied when the ViewModel is cleared.
 */
public final class ResettableViewModel extends ViewModel {
    public final ArrayBuffer buffer = new ArrayBuffer();

    @Override
    public final void onCleared() {
        ArrayBuffer buffer = this.buffer;
        // If size() reports any entry, this fails with the first value and goes no further, so the
        // reset below runs only when size() is 0.
        if (buffer.size() > 0) {
            ErrorUtil.fail(buffer.valueAt(0));
            throw null;
        }
        int count = buffer.count;
        Object[] values = buffer.values;
        // Nulls each of the first count slots before count drops to 0 and garbage is reset to
        // false.
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        buffer.count = 0;
        buffer.garbage = false;
    }

    public static final MediaToolkit DEFAULT_TOOLKIT = new MediaToolkit(1);
}
