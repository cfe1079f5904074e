/*
 * Handles clicks for an EvaluationSingleTestFragment, with the int passed to the constructor
 * choosing the action. Type 0 goes back through the hosting MainActivity. Any other type checks
 * that every entry of the fragment's result list is true; if so it submits the fragment's request
 * body with the token from ServiceHub, otherwise it shows the completion prompt and stops.
 */
package app.evaluation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;

import app.graphics.ServiceHub;

import java.util.ArrayList;
import java.util.Collection;

public final class ProfileClickHandler implements View.OnClickListener {

	public final int type;
	public final EvaluationSingleTestFragment fragment;

	@Override
	public final void onClick(View view) {
		int i = type;
		EvaluationSingleTestFragment evaluationSingleTestFragment = fragment;
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(evaluationSingleTestFragment, "this$0");
				((MainActivity) evaluationSingleTestFragment.getActivity()).onBackPressed();
				return;
			default:
				Intrinsics.checkNotNullParameter(evaluationSingleTestFragment, "this$0");
				// An empty result list counts as incomplete, so nothing is submitted before any
				// item exists.
				if (evaluationSingleTestFragment.getResultList() instanceof Collection && evaluationSingleTestFragment.getResultList().isEmpty()) {
					e_2.q(evaluationSingleTestFragment.getActivity(), evaluationSingleTestFragment.getContext(), 3, 1000, "لطفا آزمون را تکمیل کنید.");
					return;
				}
				// An unanswered item shows the same prompt; with every item answered the test is submitted.
				for (Boolean bool : (ArrayList<Boolean>) evaluationSingleTestFragment.getResultList()) {
					boolean booleanValue = bool.booleanValue();
					if (!booleanValue) {
						e_2.q(evaluationSingleTestFragment.getActivity(), evaluationSingleTestFragment.getContext(), 3, 1000, "لطفا آزمون را تکمیل کنید.");
						return;
					}
				}
				evaluationSingleTestFragment.getSubmitTestResultViewModel().submitTestResult(ServiceHub.getToken(), evaluationSingleTestFragment.getSubmitTestResultReqBody());
				return;
		}
	}

	public ProfileClickHandler(EvaluationSingleTestFragment evaluationSingleTestFragment, int i) {
		this.type = i;
		this.fragment = evaluationSingleTestFragment;
	}
}
