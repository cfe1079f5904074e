package app.submit.result;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.profile.submit.RepositoryHolder;

import runtime.Intrinsics;

public final class SubmitTestResultViewModel extends BaseViewModel {

    public final RepositoryHolder repository;
    public final u_2 result;

    public SubmitTestResultViewModel(RepositoryHolder submitTestResultDataRepositorySource) {
        super();
        // A null repository fails here, before any field is set, so result is never created
        // without one.
        Intrinsics.checkNotNullParameter(submitTestResultDataRepositorySource, "submitTestResultDataRepositorySource");
        this.repository = submitTestResultDataRepositorySource;
        this.result = new u_2();
    }
}
