/*
 * Click handler for EvaluationCategoryFragment. Mode 0 acts as a back press through the host
 * MainActivity. Any other mode opens EvaluationTestPlansFragment, carrying the child id, the
 * selected ids and the test plans.
 */
package evaluation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ActivityHost;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import ui.EvaluationTestPlansFragment;

import runtime.Intrinsics;

public final class ChildNavClickListener implements View.OnClickListener {
    public final int mode;
    public final EvaluationCategoryFragment fragment;

    public ChildNavClickListener(EvaluationCategoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                String childId = EvaluationCategoryFragment.encChildId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((MainActivity)fragment.getActivity()).onBackPressed();
                return;
            default:
                String encChildId = EvaluationCategoryFragment.encChildId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Fragment testPlansFragment = new EvaluationTestPlansFragment();
                Bundle bundle = new Bundle();
                // The child id is read from a static field, so it is the last value stored there,
                // not one held by this fragment instance.
                bundle.putString("encChildId", EvaluationCategoryFragment.encChildId);
                bundle.putIntegerArrayList("selectedIds", fragment.getSelectedIds());
                bundle.putSerializable("testSportTestPlans", fragment.getTestPlans());
                ActivityHost host = fragment.getNavigation();
                bundle.putInt("instance", 1);
                // Arguments are set before the fragment is pushed, so they are in place when it is
                // first attached.
                testPlansFragment.setArguments(bundle);
                ((MainActivity) host).pushFragment(testPlansFragment);
                return;
        }
    }
}
