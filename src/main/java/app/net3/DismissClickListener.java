/*
 * Closes its dialog on click. Both kinds run the same dismiss, so kind does not change the
 * behaviour; PermissionDialogHelper passes 1 and 0 for its two dialogs.
 */
package app.net3;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DismissClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }
}
