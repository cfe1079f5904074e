/*
 * Routes a click on a ReportsFragment to navigation. The listener keeps the fragment and an
 * integer kind given at construction, and onClick reads both to either pop back through the
 * hosting MainActivity or push a new fragment onto it.
 */
package app.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.r_2;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import app.base.ActivityHost;
import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.EvaluationTestPlansFragment;

public final class NavigationClickListener
        implements View.OnClickListener {
    /**
     * Only the value 0 is treated specially, so any other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;
    public final ReportsFragment fragment;

    public NavigationClickListener(ReportsFragment reportsFragment, int kind) {
        this.kind = kind;
        this.fragment = reportsFragment;
    }

    // Kind 0 navigates back; any other kind opens the test plans screen.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((MainActivity) fragment.X()).onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                r_2 testPlanFragment = new EvaluationTestPlansFragment();
                ActivityHost activityHost = fragment.getNavigation();
                Bundle bundle = new Bundle();
                // The bundle holding "instance" = 1 is attached through U before pushFragment
                // receives the fragment. The navigation host is cast to MainActivity, so it must
                // be that activity or the cast throws ClassCastException.
                bundle.putInt("instance", 1);
                testPlanFragment.U(bundle);
                ((MainActivity) activityHost).pushFragment(testPlanFragment);
                return;
            }
        }
    }
}
