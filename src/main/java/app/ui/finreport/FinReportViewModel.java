/*
 * View model that holds a finance report data source and a MutableLiveData, and starts report
 * loading through loadFinReport.
 */
package app.ui.finreport;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;

import app.data.remote.RemoteRepositoryHolder;
import com.google.android.gms.internal.ads.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class FinReportViewModel extends BaseViewModel {

    public final RemoteRepositoryHolder dataSource;
    public final MutableLiveData liveData;

    public FinReportViewModel(RemoteRepositoryHolder loadFinReportDataRepositorySource) {
        // A null source throws NullPointerException, so dataSource is never null.
        Intrinsics.checkNotNullParameter(loadFinReportDataRepositorySource, "loadFinReportDataRepositorySource");

        this.dataSource = loadFinReportDataRepositorySource;
        this.liveData = new MutableLiveData();
    }

    /** Loads the payment history (Profile/LoadFinReport) for the token into liveData. */
    public final void loadFinReport(String token) {
        // Passes the view model's scope, a null second argument, a lambda and 3 to m1_2.p0; the
        // lambda forwards this view model, the token and its continuation to
        // FinReportCoroutineKt.loadFinReport.
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> FinReportCoroutineKt.loadFinReport(this, token, continuation), 3);
    }
}
