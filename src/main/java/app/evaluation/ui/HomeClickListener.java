/*
 * Handles two clicks on a TestDetailFragment, chosen by clickId. A clickId of 0 triggers back
 * navigation on the hosting MainActivity, and any other value opens an
 * EvaluationSingleTestFragment for the fragment's test plan.
 */
package app.evaluation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.r_2;

import app.base.ActivityHost;
import app.evaluation.EvaluationSingleTestFragment;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int clickId;
    public final TestDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        int tmp =this.clickId;
        TestDetailFragment testDetailFragment=this.fragment;
        switch (tmp) {
            case 0:
                // The result of X() is cast to MainActivity, so this throws ClassCastException
                // under any other host activity.
                Activity activity = testDetailFragment.X();
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.onBackPressed();
                return;
            default:
                int i = TestDetailFragment.INITIAL_ARG;
                r_2 fragment = new EvaluationSingleTestFragment();
                // The new fragment receives an empty encChildId, the plan's URL id as id, and
                // instance 1, and is then pushed through the navigation host cast to MainActivity.
                Bundle bundle = new Bundle();
                bundle.putString("encChildId", "");
                bundle.putString("id", testDetailFragment.testPlan.getUrlId());
                ActivityHost host = testDetailFragment.getNavigation();
                bundle.putInt("instance", 1);
                fragment.U(bundle);
                ((MainActivity) host).pushFragment(fragment);
                return;
        }
    }

    public HomeClickListener(TestDetailFragment testDetailFragment, int i) {
        this.clickId = i;
        this.fragment = testDetailFragment;
    }
}
