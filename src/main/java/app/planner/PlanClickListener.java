/*
 * PlanClickListener handles taps on a child plan. It opens the plan's detail in the owning
 * fragment when the check is skipped, when the exercise count is zero or when the plan is a
 * promotion. Otherwise it passes a message asking the user to finish earlier exercises first to
 * e_2.q.
 */
package app.planner;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.base.BaseFragment;
import app.ui.plan.ChildPlansFragment;

import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.ChildPlansList;
import com.bumptech.glide.e_2;

public final class PlanClickListener implements View.OnClickListener {
    public final boolean skipCheck;
    public final BaseFragment target;
    public final ChildPlansList result;
    public final int exerciseCount;
    public final Activity activity;
    public final Context context;

    public PlanClickListener(int exerciseCount, Activity activity, Context context, ChildPlansList result, BaseFragment target, boolean skipCheck) {
        this.skipCheck = skipCheck;
        this.target = target;
        this.result = result;
        this.exerciseCount = exerciseCount;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        BaseFragment baseFragment = target;
        ChildPlansList childPlansList = result;
        Activity activity = this.activity;
        Context context = this.context;

        // Any one of the three conditions is enough. The target must be a ChildPlansFragment, or
        // the cast throws.
        if (skipCheck || exerciseCount == 0 || childPlansList.isPromotion()) {
            ((ChildPlansFragment) baseFragment).loadPlanDetail(childPlansList);
            return;
        }
        // The activity, the context, the values 3 and 1000, and the message are passed unchanged.
        e_2.q(activity, context, 3, 1000, "لطفا ابتدا تمرینات قبلی را انجام دهید.");
    }
}
