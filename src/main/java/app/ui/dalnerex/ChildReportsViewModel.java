/*
 * View model that keeps its data source and an initially empty MutableLiveData; ProviderFactory
 * index 27 creates it.
 */
package app.ui.dalnerex;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.data2.RemoteRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ChildReportsViewModel extends BaseViewModel {

    public final RemoteRepositoryHolder dataSource;
    public final MutableLiveData liveData;

    public ChildReportsViewModel(RemoteRepositoryHolder loadChildReportsDataRepositorySource) {
        // Throws NullPointerException on a null source, so dataSource is never null.
        Intrinsics.checkNotNullParameter(loadChildReportsDataRepositorySource, "loadChildReportsDataRepositorySource");

        this.dataSource = loadChildReportsDataRepositorySource;
        // Starts without a value, so observers get nothing until one is set.
        this.liveData = new MutableLiveData();
    }
}
