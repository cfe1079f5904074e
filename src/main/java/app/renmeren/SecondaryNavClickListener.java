/*
 * Handles a navigation click from a DalneRexListFragment: a mode fixed at construction chooses
 * between calling onBackPressed on the result of X(), cast to MainActivity, and pushing a new
 * EvaluationTestPlansFragment whose arguments set "instance" to 1.
 */
package app.renmeren;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ActivityHost;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import ui.EvaluationTestPlansFragment;
import runtime.Intrinsics;

/**
 * Same dispatch as MainNavClickListener, but bound to a DalneRexListFragment.
 */
public final class SecondaryNavClickListener implements View.OnClickListener {

    public final int mode;

    public final DalneRexListFragment fragment;

    public SecondaryNavClickListener(DalneRexListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 goes back; any other mode opens the test plans screen.
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            Fragment plansFragment = new EvaluationTestPlansFragment();
            // The navigation host is cast to MainActivity for the push, so another ActivityHost
            // type throws ClassCastException.
            ActivityHost host = this.fragment.getNavigation();
            Bundle bundle = new Bundle();
            // Repeated clicks push separate fragment instances, since nothing here checks whether
            // one is already shown.
            bundle.putInt("instance", 1);
            plansFragment.setArguments(bundle);
            ((MainActivity) host).pushFragment(plansFragment);
        } else {
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            ((MainActivity) this.fragment.X()).onBackPressed();
        }
    }
}
