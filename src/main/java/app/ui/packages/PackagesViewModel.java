/*
 * View model holding a packages data source and an initially empty MutableLiveData;
 * ProviderFactory index 20 creates it.
 */
package app.ui.packages;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.packages.RemoteRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PackagesViewModel extends BaseViewModel {

    public final RemoteRepositoryHolder dataSource;
    public final MutableLiveData liveData;

    public PackagesViewModel(RemoteRepositoryHolder loadPackagesDataRepositorySource) {
        // A null holder throws NullPointerException, so dataSource is never null.
        Intrinsics.checkNotNullParameter(loadPackagesDataRepositorySource, "loadPackagesDataRepositorySource");

        this.dataSource = loadPackagesDataRepositorySource;
        this.liveData = new MutableLiveData();
    }
}
