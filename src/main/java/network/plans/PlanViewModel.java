package network.plans;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;
import app.network.Result;
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody;
import com.google.android.gms.internal.ads.m1_2;
import app.vellera.RemoteRepositoryWrapper;

import evsara.RemoteRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PlanViewModel extends BaseViewModel {
    public final RemoteRepositoryWrapper toDoRepository;
    public final app.preview.RemoteRepositoryWrapper detailsRepository;
    /**
     * Fed by PlanStateCollector with kind 0.
     */
    public final MutableLiveData<Result> postResult;
    /**
     * Fed by PlanStateCollector with any kind other than 0.
     */
    public final MutableLiveData<Result> toDoResult;

    public PlanViewModel(RemoteRepositoryHolder evsaRaDataRepositorySource, RemoteRepositoryWrapper zenveRioDataRepositorySource, app.preview.RemoteRepositoryWrapper loadDetailsPreviewDataRepositorySource) {
        super();
        Intrinsics.checkNotNullParameter(evsaRaDataRepositorySource, "evsaRaDataRepositorySource");
        Intrinsics.checkNotNullParameter(zenveRioDataRepositorySource, "zenveRioDataRepositorySource");
        Intrinsics.checkNotNullParameter(loadDetailsPreviewDataRepositorySource, "loadDetailsPreviewDataRepositorySource");
        this.toDoRepository = zenveRioDataRepositorySource;
        this.detailsRepository = loadDetailsPreviewDataRepositorySource;
        this.postResult = new MutableLiveData<>();
        this.toDoResult = new MutableLiveData<>();
        new MutableLiveData();
    }

    /** Loads the plan's to-do (Profile/ZenveRio) for the child into toDoResult. */
    public final void getZenveRio(String token, String encChildId, String encPlanId, String engineId) {
        // Only the four method arguments vary between calls; the last two body fields are the same
        // constants on every call.
        ZenveRioReqBody body = new ZenveRioReqBody(token, encChildId, encPlanId, engineId, false, "");
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, new ZenveRioContinuation(this, token, body), 3);
    }
}
