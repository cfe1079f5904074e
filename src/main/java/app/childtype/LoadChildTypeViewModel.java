/*
 * Exposes loadChildType, which checks that the token is not null and then launches a
 * CollectFlowCoroutine for this model and token in the view model's coroutine scope. The
 * repository and liveData fields are set once in the constructor and never reassigned.
 */
package app.childtype;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u_2;

import com.SOLVODOR.tile.domain.entity.profile.loadChildType.LoadChildTypeReqBody;
import com.google.android.gms.internal.ads.m1_2;

import app.base.BaseViewModel;

import childtype.holder.ChildTypeHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LoadChildTypeViewModel extends BaseViewModel {

    public final ChildTypeHolder repository;

    public final u_2 liveData;

    public final void loadChildType(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        new LoadChildTypeReqBody(token);
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, new CollectFlowCoroutine(this, token), 3);
    }

    public LoadChildTypeViewModel(ChildTypeHolder loadChildTypeDataRepositorySource) {
        Intrinsics.checkNotNullParameter(loadChildTypeDataRepositorySource, "loadChildTypeDataRepositorySource");
        this.repository = loadChildTypeDataRepositorySource;
        this.liveData = new u_2();
    }
}
