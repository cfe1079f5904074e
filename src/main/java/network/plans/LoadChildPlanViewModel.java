/*
 * Loads a child's plan. loadChildPlan packs its three arguments into a LoadChildPlanReqBody and
 * hands m1_2.p0 the view model's scope together with a LoadChildPlanContinuation built from this
 * view model, the first string and that body. The continuation reaches the repository and
 * childPlanLiveData through the view model it holds.
 */
package network.plans;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanReqBody;
import com.google.android.gms.internal.ads.m1_2;

import app.base.BaseViewModel;
import app.network.Result;
import app.plan.RepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LoadChildPlanViewModel extends BaseViewModel {
    public final RepositoryHolder repository;
    /**
     * Created once in the constructor and final, so observers keep the same instance for the view
     * model's lifetime.
     */
    public final MutableLiveData<Result> childPlanLiveData;

    public final void loadChildPlan(String str, String str2, Integer num) {
        LoadChildPlanReqBody loadChildPlanReqBody = new LoadChildPlanReqBody(str, str2, num);
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, new LoadChildPlanContinuation(this, str, loadChildPlanReqBody), 3);
    }

    public LoadChildPlanViewModel(RepositoryHolder loadChildPlanDataRepositorySource) {
        super();
        Intrinsics.checkNotNullParameter(loadChildPlanDataRepositorySource, "loadChildPlanDataRepositorySource");
        this.repository = loadChildPlanDataRepositorySource;
        this.childPlanLiveData = new MutableLiveData<>();
    }
}
