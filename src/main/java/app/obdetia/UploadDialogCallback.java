/*
 * Upload callback tied to one row: hideUploadButton makes that row's progress bar invisible, and
 * cancellation does nothing.
 */
package app.obdetia;

import android.view.View;

import upload.UploadAction;

public final class UploadDialogCallback implements UploadAction {
    public final UploadBinding owner;

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void hideUploadButton() {
        owner.binding.progressBar.setVisibility(View.INVISIBLE);
    }

    public UploadDialogCallback(UploadBinding itemsClick) {
        this.owner = itemsClick;
    }
}
