/*
 * Callback that receives a finished Task; the relay and dispatcher classes implement it.
 */
package app.tasks2;

import com.google.android.gms.tasks.Task;

public interface CompletionCallback {
    void onComplete(Task task);
}
