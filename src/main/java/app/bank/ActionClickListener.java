/*
 * Handles a click in one of two ways chosen by kind, using the untyped target and the two argument
 * slots filled by the constructor. Kind 0 stores the clicked item's getEncId value on the receipt
 * fragment and makes that row the adapter's selection. Any other kind closes a dialog and then
 * requests one permission, with code as the request code.
 */
package app.bank;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.base.BaseFragment;
import app.coupon2.PaymentReceiptFragment;

import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexList;

import compat.PermissionCompat;

import runtime.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final int code;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Typed as a context-menu listener so it can hold either a Dialog, as PermissionDialogHelper
     * passes, or a fragment; each branch casts it to the type that branch needs.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs target to be a PaymentReceiptFragment, firstArg a TelteRexList and
                // secondArg the adapter. Otherwise the casts throw ClassCastException.
                BaseFragment baseFragment = (BaseFragment) this.target;
                TelteRexList telteRexList = (TelteRexList) this.firstArg;
                BankListAdapter bankListAdapter = (BankListAdapter) this.secondArg;
                int i = this.code;
                Intrinsics.f(baseFragment, "$fragment");
                Intrinsics.f(telteRexList, "$result");
                Intrinsics.f(bankListAdapter, "$adapter");
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) baseFragment;
                String encId = telteRexList.getEncId();
                Intrinsics.f(encId, "id");
                paymentReceiptFragment.bankEncId = encId;
                // In kind 0, code is the row position; notifyDataSetChanged rebinds every row
                // against the new selectedIndex, so the previously selected row is redrawn too.
                bankListAdapter.selectedIndex = i;
                bankListAdapter.notifyDataSetChanged();
                return;
            // Reached by any kind other than 0; target must be a Dialog, firstArg an Activity and
            // secondArg a permission name, or the casts throw ClassCastException.
            default:
                Dialog dialog = (Dialog) this.target;
                Activity activity = (Activity) this.firstArg;
                String str = (String) this.secondArg;
                int i2 = this.code;
                // Dismissing first means the dialog is gone before the system permission prompt
                // appears.
                dialog.dismiss();
                PermissionCompat.requestPermission(i2, activity, new String[]{str});
                return;
        }
    }

    /**
     * Argument order differs from field order: i is code and i2 is kind. For example,
     * PermissionDialogHelper passes (dialog, activity, permission, requestCode, 1) to reach the
     * permission branch.
     */
    public ActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = onCreateContextMenuListener;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.code = i;
    }
}
