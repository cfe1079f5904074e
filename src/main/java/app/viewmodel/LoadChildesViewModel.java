/*
 * Builds a LoadChildesReqBody from a token. It then passes a LoadChildesCoroutine holding this
 * view model, the token and that body to m1_2.p0, together with the view-model scope, a null and
 * the number 3. repository and childesData are fixed at construction.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u_2;

import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesReqBody;
import com.google.android.gms.internal.ads.m1_2;

import app.base.BaseViewModel;
import app.childes.ChildDataSource;

public final class LoadChildesViewModel extends BaseViewModel {
    public final ChildDataSource repository;
    public final u_2 childesData;
    public LoadChildesViewModel(ChildDataSource loadChildesDataRepositorySource) {
        this.repository = loadChildesDataRepositorySource;
        this.childesData = new u_2();
    }
    public final void loadChildes(String token) {
        LoadChildesReqBody reqBody = new LoadChildesReqBody(token);
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, new LoadChildesCoroutine(this, token, reqBody), 3);
    }
}
