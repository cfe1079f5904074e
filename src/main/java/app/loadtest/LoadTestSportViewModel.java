/*
 * View model for the load-test sport screen. The constructor rejects a null repository holder and
 * creates the data field. loadTestSport passes the viewModelScope and a LoadTestSportSuspendLambda
 * carrying this view model, the token and the body to m1_2.p0.
 */
package app.loadtest;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.data.repo.RepositoryHolder;
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportReqBody;
import com.google.android.gms.internal.ads.m1_2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTestSportViewModel extends BaseViewModel {
    public final RepositoryHolder repository;
    public final u_2 data;

    public LoadTestSportViewModel(RepositoryHolder loadTestSportDataRepositorySource) {
        super();
        Intrinsics.checkNotNullParameter(loadTestSportDataRepositorySource, "loadTestSportDataRepositorySource");
        this.repository = loadTestSportDataRepositorySource;
        this.data = new u_2();
    }

    /** Loads the tags and test plans (Profile/LoadTestSport) for the child into data. */
    public final void loadTestSport(String token, LoadTestSportReqBody body) {
        // The lambda receives this view model so it can reach repository and data. The token and
        // body are passed through without null checks.
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, new LoadTestSportSuspendLambda(this, token, body), 3);
    }
}
