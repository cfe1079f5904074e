/*
 * Holds the repository source given at construction and an empty live-data holder for network
 * results. The source is passed through Intrinsics.checkNotNullParameter before it is stored.
 */
package app.viewmodel3;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.network.Result;
import app.repository3.RemoteRepositoryHolder;

import runtime.Intrinsics;

public final class AiResultColorViewModel extends BaseViewModel {
    public final RemoteRepositoryHolder repository;
    public final u_2<Result> liveData;

    public AiResultColorViewModel(RemoteRepositoryHolder remoteRepositoryHolder) {
        Intrinsics.checkNotNullParameter(remoteRepositoryHolder, "loadAiResultColorDataRepositorySource");
        this.repository = remoteRepositoryHolder;
        this.liveData = new u_2<>();
    }
}
