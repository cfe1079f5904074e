/*
 * A view model that exposes a live-data holder of network results. Construction checks the
 * repository source with Intrinsics.checkNotNullParameter and creates an empty holder.
 */
package app.viewmodel3;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.network.Result;
import app.repository.check.RemoteRepositoryCheck;

import runtime.Intrinsics;

public final class UploadPracticeImageViewModel extends BaseViewModel {
    /**
     * Created once in the constructor and never replaced, so every observer sees the same holder.
     */
    public final u_2<Result> liveData;

    public UploadPracticeImageViewModel(RemoteRepositoryCheck remoteRepositoryCheck) {
        Intrinsics.checkNotNullParameter(remoteRepositoryCheck, "uploadPracticeImageDataRepositorySource");

        this.liveData = new u_2<>();
    }
}
