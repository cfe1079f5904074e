/*
 * CancellationToken subclass whose constructor creates a ResultHandler.
 */
package app.tasks2;

import com.google.android.gms.tasks.CancellationToken;

public final class PendingCancelToken extends CancellationToken {

    public PendingCancelToken() {
        new ResultHandler();
    }

}
