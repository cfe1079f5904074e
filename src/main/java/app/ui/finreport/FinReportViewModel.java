package app.ui.finreport;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.data.remote.LoadFinReportDataRepositorySource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the financial report data source and a LiveData that starts with no value.
 */
public final class FinReportViewModel extends BaseViewModel {

    public final LoadFinReportDataRepositorySource dataSource;
    public final MutableLiveData liveData;

    public FinReportViewModel(LoadFinReportDataRepositorySource loadFinReportDataRepositorySource) {
        // A null source throws here, naming the parameter.
        Intrinsics.checkNotNullParameter(loadFinReportDataRepositorySource, "loadFinReportDataRepositorySource");

        this.dataSource = loadFinReportDataRepositorySource;
        this.liveData = new MutableLiveData();
    }
}
