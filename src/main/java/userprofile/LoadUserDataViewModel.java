/*
 * View model that holds a ProfileDataSource and a MutableLiveData for the loaded user. loadUser
 * wraps the token in a LoadUserReqBody and hands the work to LoadUserCoroutineKt.loadUser.
 */
package userprofile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;

import app.profile.ProfileDataSource;
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserReqBody;
import com.google.android.gms.internal.ads.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadUserDataViewModel extends BaseViewModel {
    public final ProfileDataSource loadUserDataSource;

    /**
     * The LiveData is raw-typed, so observers must cast what they get.
     */
    public final MutableLiveData liveData = new MutableLiveData();

    public LoadUserDataViewModel(ProfileDataSource loadUserDataRepositorySource) {
        super();
        Intrinsics.checkNotNullParameter(loadUserDataRepositorySource, "loadUserDataRepositorySource");
        this.loadUserDataSource = loadUserDataRepositorySource;
    }

    /** Loads the parents' profile (Profile/LoadUser) for the token into liveData. */
    public final void loadUser(String token) {
        LoadUserReqBody body = new LoadUserReqBody(token);
        // viewModelScope is cancelled when this view model is cleared. The lambda passes this view
        // model, the token, the body and its continuation to LoadUserCoroutineKt.loadUser.
        m1_2.p0(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> LoadUserCoroutineKt.loadUser(this, token, body, continuation), 3);
    }

}
