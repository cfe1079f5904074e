/*
 * A BaseViewModel whose constructor throws a NullPointerException if the repository source is
 * null; apart from that check, construction is its whole behaviour.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.repo.RepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SportTestsViewModel extends BaseViewModel {

    public SportTestsViewModel(RepositoryHolder loadTestSportDataRepositorySource) {
        super();
        Intrinsics.checkNotNullParameter(loadTestSportDataRepositorySource, "loadTestSportDataRepositorySource");
        new MutableLiveData();
    }
}
