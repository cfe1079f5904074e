/*
 * Builds a LoadSingleChildReqBody from a token and an encoded child id. It then passes a
 * LoadSingleChildCoroutine holding this view model, the token and that body to m1_2.p0, together
 * with the view-model scope, a null and the number 3.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u_2;

import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildReqBody;
import com.google.android.gms.internal.ads.m1_2;

import app.base.BaseViewModel;
import loadchild.SingleChildDataSource;

public final class LoadSingleChildViewModel extends BaseViewModel {
    public final SingleChildDataSource repository;
    public final u_2 childData;
    public LoadSingleChildViewModel(SingleChildDataSource loadSingleChildDataRepositorySource) {
        this.repository = loadSingleChildDataRepositorySource;
        this.childData = new u_2();
    }
    public final void loadSingleChild(String token, String encChildId) {
        // The body takes the child id first and then the token, the reverse of this method's
        // parameter order.
        LoadSingleChildReqBody reqBody = new LoadSingleChildReqBody(encChildId, token);
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, new LoadSingleChildCoroutine(this, token, reqBody), 3);
    }
}
