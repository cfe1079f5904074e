/*
 * Looks up the hosting MainActivity on each click. It then either hands back navigation to it, or
 * builds a SingleTestFragment whose arguments carry the detail fragment's test id and pushes it.
 */
package app.singletest2;

import android.os.Bundle;
import android.view.View;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

/**
 * The buttons of SingleTestDetailFragment: clickId 0 goes back, 1 opens SingleTestFragment to run
 * the test shown (its "id").
 */
public final class PlanClickListener implements View.OnClickListener {
    public final SingleTestDetailFragment fragment;
    public final int clickId;

    public PlanClickListener(SingleTestDetailFragment fragment, int clickId) {
        this.fragment = fragment;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the fragment is detached when tapped, and the host must be a
        // MainActivity.
        MainActivity activity = (MainActivity) fragment.requireActivity();
        // Any clickId other than 0 opens the test.
        if (clickId == 0) {
            activity.onBackPressed();
            return;
        }
        SingleTestFragment testFragment = new SingleTestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", fragment.getTestId());
        testFragment.setArguments(bundle);
        activity.pushFragment(testFragment);
    }
}
