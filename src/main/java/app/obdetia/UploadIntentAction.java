/*
 * Pairs the activity with the row holder; it is stored on the adapter as picker and later set as
 * the fragment's callback.
 */
package app.obdetia;

import android.app.Activity;

public final class UploadIntentAction {
    public final Activity activity;
    public final UploadBinding owner;
    public UploadIntentAction(Activity activity, UploadBinding itemsClick) {
        this.activity = activity;
        this.owner = itemsClick;
    }
}
