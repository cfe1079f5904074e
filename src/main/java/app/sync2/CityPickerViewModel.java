package app.sync2;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u_2;

import com.google.android.gms.internal.ads.m1_2;

import app.base.BaseViewModel;
import app.task.source.SuspendingHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the cities for the city picker (Profile/LoadCitiesAsync). liveData receives a LoadingResult,
 * then the Result whose data the picker lists.
 */
public final class CityPickerViewModel extends BaseViewModel {
    public final SuspendingHolder repository;
    public final u_2 liveData = new u_2();

    public CityPickerViewModel(SuspendingHolder repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** Starts the load in this view model's scope. */
    public final void loadCities() {
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> SyncContinuationKt.sync(this, continuation), 3);
    }
}
