/*
 * Click handler that branches on the type fixed at construction, where type 1 dismisses the static
 * dialog kept in ChildSearchDialog.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment;

import app.todo.YogaFragment;

import app.ui.search.ChildSearchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public DialogClickListener(int type) {
        this.type = type;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            // Types 0 and 3 and any unlisted value make no visible change.
            case 0:
                break;
            case 1:
                Dialog dialog = ChildSearchDialog.dialog;
                // Kotlin's Intrinsics throws UninitializedPropertyAccessException here, so dismiss
                // is never reached with a null dialog.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                dialog.dismiss();
                break;
            case 2:
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                break;
            case 3:
                String searchText = HomeFragment.searchText;
                break;
            default:
                break;
        }
    }
}
