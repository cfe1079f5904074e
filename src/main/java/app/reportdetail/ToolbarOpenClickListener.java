/*
 * Gives the report list screen's toolbar the same two-way behaviour as the answers screen: action
 * 0 goes back through the activity, and any other value pushes a new test plans fragment. Both
 * paths cast to MainActivity, so the host must be shown inside one.
 */
package app.reportdetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ActivityHost;
import ui.EvaluationTestPlansFragment;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import runtime.Intrinsics;

// Click handler for the report list screen; action 0 goes back, anything else opens the test plans.
public final class ToolbarOpenClickListener implements View.OnClickListener {

    /**
     * The list screen whose X() value and navigation drive both branches; it is final.
     */
    public final ReportDetailListFragment host;
    public final int action;

    public ToolbarOpenClickListener(ReportDetailListFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                ((MainActivity)host.X()).onBackPressed();
                break;

            // Each click here builds a separate fragment and Bundle, so repeated clicks push
            // separate instances.
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Fragment fragment = new EvaluationTestPlansFragment();
                ActivityHost activityHost = host.getNavigation();
                Bundle bundle = new Bundle();
                bundle.putInt("instance", 1);
                // The arguments are set before pushFragment receives the fragment; the instance
                // key holds 1 on every push from this listener.
                fragment.setArguments(bundle);
                ((MainActivity)activityHost).pushFragment(fragment);
        }
    }
}
