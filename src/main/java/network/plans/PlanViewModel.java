package network.plans;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.vellera.RemoteRepositoryWrapper;

import evsara.RemoteRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the to-do and details repositories, plus the two LiveData fields that PlanStateCollector
 * fills by kind.
 */
public final class PlanViewModel extends BaseViewModel {
    public final RemoteRepositoryWrapper toDoRepository;
    public final app.preview.RemoteRepositoryWrapper detailsRepository;
    public final MutableLiveData postResult;
    public final MutableLiveData toDoResult;

    public PlanViewModel(RemoteRepositoryHolder evsaRaDataRepositorySource, RemoteRepositoryWrapper zenveRioDataRepositorySource, app.preview.RemoteRepositoryWrapper loadDetailsPreviewDataRepositorySource) {
        super();
        // All three sources must be non-null. Each check throws on null and names the parameter.
        Intrinsics.checkNotNullParameter(evsaRaDataRepositorySource, "evsaRaDataRepositorySource");
        Intrinsics.checkNotNullParameter(zenveRioDataRepositorySource, "zenveRioDataRepositorySource");
        Intrinsics.checkNotNullParameter(loadDetailsPreviewDataRepositorySource, "loadDetailsPreviewDataRepositorySource");
        this.toDoRepository = zenveRioDataRepositorySource;
        this.detailsRepository = loadDetailsPreviewDataRepositorySource;
        // Both LiveData fields start empty until a collector posts into them.
        this.postResult = new MutableLiveData();
        this.toDoResult = new MutableLiveData();
        new MutableLiveData();
    }
}
