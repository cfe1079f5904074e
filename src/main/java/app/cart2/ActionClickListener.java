/*
 * Handles the cart screen's click actions, chosen by the mode fixed at construction. Mode 0 sends
 * a back press to the hosting MainActivity. Every other mode reads the package list from
 * PackageViewModel's shared live data at click time, totals the class count and the price weighted
 * by each package's number, and pushes a PaymentReceiptFragment that carries those totals.
 */
package app.cart2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ActivityHost;
import app.base.BaseFragment;
import app.cart3.PackageViewModel;
import app.coupon2.PaymentReceiptFragment;

import runtime.Intrinsics;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final CartFragment host;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BaseFragment fragment = this.host;

        switch (mode) {

            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ((MainActivity) fragment.getActivity()).onBackPressed();
                break;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Total class count and total price over all loaded packages
                ArrayList<LoadPackagesResult> localPackages = (ArrayList<LoadPackagesResult>) PackageViewModel.packageLiveData.getValue();
                int tempZaribPlan = 0;
                long tempUnitFee = 0;

                // When no value has been posted yet the loop is skipped, so the receipt opens with
                // 0 classes and a price of 0.
                if (localPackages != null) {
                    for (LoadPackagesResult packageItem : localPackages) {
                        // Each package adds its per-unit figures times its count: zaribPlan 4, fee
                        // 150000 and number 2 add 8 classes and 300000 to the price.
                        tempZaribPlan += (packageItem.getZaribPlan() * packageItem.getNumber());
                        tempUnitFee += (packageItem.getPlanUnitFee() * packageItem.getNumber());
                    }
                }

                Fragment receipt = new PaymentReceiptFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("totClasses", tempZaribPlan);
                bundle.putLong("totPrice", tempUnitFee);
                ActivityHost navigation = fragment.getNavigation();
                bundle.putInt("instance", 1);

                // The arguments are attached before the push, so the receipt has them from the
                // moment it is created.
                receipt.setArguments(bundle);
                ((MainActivity) navigation).pushFragment(receipt);

                break;
        }
    }

    public ActionClickListener(CartFragment cartFragment, int i) {
        this.mode = i;
        this.host = cartFragment;
    }
}
