package app.loadtest;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.data.repo.LoadTestSportRepository;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTestSportViewModel extends BaseViewModel {
    public final LoadTestSportRepository repository;
    public final u_2 data;

    public LoadTestSportViewModel(LoadTestSportRepository loadTestSportDataRepositorySource) {
        super();
        // A null repository throws at construction.
        Intrinsics.checkNotNullParameter(loadTestSportDataRepositorySource, "loadTestSportDataRepositorySource");
        this.repository = loadTestSportDataRepositorySource;
        // Each view model gets its own data holder, not shared between instances.
        this.data = new u_2();
    }
}
