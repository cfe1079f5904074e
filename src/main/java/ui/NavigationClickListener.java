/*
 * Handles two click actions for an EvaluationTestPlansFragment, chosen by kind: 0 triggers back
 * navigation through the host activity, and any other kind opens a CartFragment. Both branches
 * cast to MainActivity, so a fragment hosted by another activity type throws ClassCastException on
 * click.
 */
package ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ActivityHost;
import app.base.BaseFragment;
import app.cart2.CartFragment;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final EvaluationTestPlansFragment owner;

    public NavigationClickListener(EvaluationTestPlansFragment evaluationTestPlansFragment, int i) {
        this.kind = i;
        this.owner = evaluationTestPlansFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                // The owner is null-checked at click time, so a listener built with a null
                // fragment fails only when it is clicked, not when it is created.
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((MainActivity) baseFragment.X()).onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Fragment cartFragment = new CartFragment();
                ActivityHost navigation = baseFragment.getNavigation();
                // The arguments are attached before pushFragment, so CartFragment already has them
                // when it is added; here they carry instance set to 1.
                Bundle bundle = new Bundle();
                bundle.putInt("instance", 1);
                cartFragment.setArguments(bundle);
                ((MainActivity) navigation).pushFragment(cartFragment);
                return;
        }
    }
}
