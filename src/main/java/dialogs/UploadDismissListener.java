/*
 * Dismiss listener that runs the given UploadAction whenever its dialog is dismissed.
 */
package dialogs;

import android.content.DialogInterface;

import upload.UploadAction;

import runtime.Intrinsics;

public final class UploadDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final UploadAction uploadAction;

    public UploadDismissListener(UploadAction uploadAction, int mode) {
        this.mode = mode;
        this.uploadAction = uploadAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Both branches check uploadAction and then call perform, so mode does not change the
        // outcome.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(uploadAction, "$uploadAction");
                uploadAction.perform();
                return;
            default:
                Intrinsics.checkNotNullParameter(uploadAction, "$uploadAction");
                uploadAction.perform();
        }
    }
}
