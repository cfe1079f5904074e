/*
 * One click listener class serving three buttons of an EvaluationFragment, chosen by the index
 * given at construction. Index 0 goes back, index 1 opens the cart, and any other index opens the
 * evaluation category screen for the current child. The host activity must be MainActivity, since
 * every branch casts to it.
 */
package app.ui.packages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ActivityHost;
import app.base.BaseFragment;

import app.cart2.CartFragment;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import evaluation.EvaluationCategoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int index;
    public final EvaluationFragment owner;

    /**
     * Keeps the fragment so each click can reach its activity and navigation.
     */
    public ClickHandler(EvaluationFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        BaseFragment fragment = this.owner;
        switch (index) {
            // Back: calls onBackPressed on the fragment's activity cast to MainActivity, rather
            // than popping a fragment here.
            case 0: {
                String childName = EvaluationFragment.Companion.getChildName();
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ((MainActivity) fragment.requireActivity()).onBackPressed();
                break;
            }
            case 1: {
                String childName = EvaluationFragment.Companion.getChildName();
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Fragment cartFragment = new CartFragment();
                ActivityHost host = fragment.getNavigation();
                Bundle bundle = new Bundle();
                // instance is set to 1 before setArguments, so CartFragment finds it in its
                // arguments.
                bundle.putInt("instance", 1);

                cartFragment.setArguments(bundle);

                ((MainActivity) host).pushFragment(cartFragment);
                break;
            }
            // Any index other than 0 or 1 lands here.
            default: {
                String childName = EvaluationFragment.Companion.getChildName();
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Fragment categoryFragment = new EvaluationCategoryFragment();
                Bundle bundle = new Bundle();
                // The child id is read from EvaluationFragment.Companion at click time, so it
                // reflects whatever was stored there last.
                bundle.putString("encChildId", EvaluationFragment.Companion.getEncChildId());
                // The navigation host is cast to MainActivity for pushFragment; any other host
                // throws ClassCastException.
                ActivityHost host = fragment.getNavigation();
                bundle.putInt("instance", 1);

                categoryFragment.setArguments(bundle);

                ((MainActivity) host).pushFragment(categoryFragment);
            }
        }
    }
}
