/*
 * A view model built from a repository source; the constructor passes that source through
 * Intrinsics.checkNotNullParameter.
 */
package app.viewmodel3;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.repository.check.RemoteRepositoryCheck;

import runtime.Intrinsics;

public final class UploadPracticeImageAndProcessViewModel extends BaseViewModel {

    public UploadPracticeImageAndProcessViewModel(RemoteRepositoryCheck remoteRepositoryCheck) {
        Intrinsics.checkNotNullParameter(remoteRepositoryCheck, "uploadPracticeImageAndProcessDataRepositorySource");

        new u_2();
    }
}
