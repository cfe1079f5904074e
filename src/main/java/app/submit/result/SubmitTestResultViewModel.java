/*
 * Submits a test's answers from within a view model: submitTestResult builds a block with
 * SubmitTestResultCoroutineKt from this view model, the token and the body, and passes it to
 * m1_2.p0 in the view model's scope. The repository and the result holder are fixed at
 * construction and shared with that block.
 */
package app.submit.result;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.profile.submit.RepositoryHolder;
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultReqBody;
import com.google.android.gms.internal.ads.m1_2;

import runtime.Intrinsics;

public final class SubmitTestResultViewModel extends BaseViewModel {

    public final RepositoryHolder repository;
    public final u_2 result;

    public SubmitTestResultViewModel(RepositoryHolder submitTestResultDataRepositorySource) {
        super();
        // A null repository is rejected here, before any field is assigned.
        Intrinsics.checkNotNullParameter(submitTestResultDataRepositorySource, "submitTestResultDataRepositorySource");
        this.repository = submitTestResultDataRepositorySource;
        // The result holder is created once per view model and is final, so observers keep the
        // same instance.
        this.result = new u_2();
    }

    /** Sends the test's answers (Profile/SubmitTestResult); the result goes into result. */
    public final void submitTestResult(String token, SubmitTestResultReqBody body) {
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, (kotlin.jvm.functions.Function2) SubmitTestResultCoroutineKt.submitTestResultBlock(this, token, body), 3);
    }
}
