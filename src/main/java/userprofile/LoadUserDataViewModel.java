package userprofile;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import profile.LoadUserDataSource;

import runtime.Intrinsics;

public final class LoadUserDataViewModel extends BaseViewModel {
    public final LoadUserDataSource loadUserDataSource;

    /**
     * Created with the view model so observers can attach before any value is posted.
     */
    public final MutableLiveData liveData = new MutableLiveData();

    public LoadUserDataViewModel(LoadUserDataSource loadUserDataRepositorySource) {
        super();
        // A null source fails construction, so loadUserDataSource is never null afterwards.
        Intrinsics.checkNotNullParameter(loadUserDataRepositorySource, "loadUserDataRepositorySource");
        this.loadUserDataSource = loadUserDataRepositorySource;
    }

}
