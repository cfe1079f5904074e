/*
 * Handles a navigation click from a DalneRexChartFragment, using a mode fixed at construction. The
 * forward branch builds a new EvaluationTestPlansFragment whose argument Bundle holds "instance"
 * set to 1 and pushes it through the fragment's navigation host; the back branch calls
 * onBackPressed on the result of X().
 */
package app.renmeren;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ActivityHost;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import ui.EvaluationTestPlansFragment;
import runtime.Intrinsics;

public final class MainNavClickListener implements View.OnClickListener {

    public final int mode;

    public final DalneRexChartFragment fragment;

    public MainNavClickListener(DalneRexChartFragment fragment, int mode) {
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
            // getNavigation's result is cast to MainActivity for the push, so any other
            // ActivityHost type throws ClassCastException. A new fragment and Bundle are made on
            // each click.
            ActivityHost host = this.fragment.getNavigation();
            Bundle bundle = new Bundle();
            bundle.putInt("instance", 1);
            plansFragment.setArguments(bundle);
            ((MainActivity) host).pushFragment(plansFragment);
        } else {
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            ((MainActivity) this.fragment.X()).onBackPressed();
        }
    }
}
