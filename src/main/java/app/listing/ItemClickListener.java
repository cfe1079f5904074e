/*
 * Handles a tap on a cart row's add or remove button. It reports the change for the row's package
 * through PackageViewModel.launchItemTask, passing a RemoveItemAction for the same holder and
 * position, then updates the row's countTv counter straight away. kind 0 takes the add path; any
 * other value takes the remove path.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;


import app.ui.binding.CartItemBinding;
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;

import app.cart3.PackageViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final LoadPackagesResult result;
    public final PackageViewHolder holder;
    /**
     * Adapter position of the row, captured when the adapter bound it.
     */
    public final int position;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // The adapter passes 0 for the add button and 1 for the remove button; any value other
        // than 0 lands in default.
        switch (kind){
            default:{
                // Both checks throw NullPointerException if either field is null, before any task
                // is launched.
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                PackageViewModel.Companion companion = PackageViewModel.Companion;
                int i=position;
                // Passes false here and true on the add path. The RemoveItemAction built with type
                // 1 drops this position from the holder's list when it is invoked.
                companion.launchItemTask(result, false, new RemoveItemAction(holder,i,1));
                CartItemBinding cartItemBinding = holder.binding;
                // The counter is not taken below zero: "2" becomes "1", while "0" stays "0". The
                // text must parse as an integer or parseInt throws NumberFormatException.
                if (Integer.parseInt(cartItemBinding.countTv.getText().toString()) > 0) {
                    TextView textView = cartItemBinding.countTv;
                    textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) - 1));
                    return;
                }
                return;
            }
            case 0:{
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                PackageViewModel.Companion companion = PackageViewModel.Companion;
                int p = position;
                companion.launchItemTask(result, true, new RemoveItemAction(holder,p,0));
                TextView textView2 = holder.binding.countTv;
                // There is no upper bound on this path: "3" becomes "4".
                textView2.setText(String.valueOf(Integer.parseInt(String.valueOf(textView2.getText())) + 1));
                return;
            }
        }
    }

    public ItemClickListener(LoadPackagesResult result, PackageViewHolder holder, int position,int type) {
        this.kind=type;
        this.result = result;
        this.holder = holder;
        this.position = position;
    }
}
