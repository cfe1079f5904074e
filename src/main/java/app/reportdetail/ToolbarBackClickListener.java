/*
 * Turns a toolbar click on the report answers screen into navigation, choosing the path by the
 * action fixed at construction. Both paths rely on a MainActivity: the host's X() value for going
 * back, and the host's navigation for opening the test plans, each through a cast.
 */
package app.reportdetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ActivityHost;
import ui.EvaluationTestPlansFragment;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import runtime.Intrinsics;

// Click handler for the report answers screen; action 0 goes back, anything else opens the test plans.
public final class ToolbarBackClickListener implements View.OnClickListener {

    /**
     * The screen whose activity and navigation are used; it is final and checked for null on every
     * click.
     */
    public final ReportDetailAnswersFragment host;
    public final int action;

    public ToolbarBackClickListener(ReportDetailAnswersFragment host, int action) {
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

            // Any action other than 0, negative values included, lands here and creates a new
            // EvaluationTestPlansFragment on each click.
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Fragment fragment = new EvaluationTestPlansFragment();
                ActivityHost activityHost = host.getNavigation();
                Bundle bundle = new Bundle();
                bundle.putInt("instance", 1);
                // The instance argument of 1 is attached before the push, so the new fragment has
                // it from the start. A navigation that is not a MainActivity makes the cast below
                // throw ClassCastException.
                fragment.setArguments(bundle);
                ((MainActivity)activityHost).pushFragment(fragment);
        }
    }
}
