package app.auth4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base.BaseViewModel;
import app.network.LoadingResult;
import app.rememberpassword.RemoteRepositoryHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks Auth/RememberPassWord to send the password again. status receives a LoadingResult when a
 * request starts, then its Result; passwordLiveData is true while the request runs.
 */
public final class RememberPasswordViewModel extends BaseViewModel {
    public final RemoteRepositoryHolder rememberPasswordDataRepository;
    public final MutableLiveData status = new MutableLiveData();
    public final LiveData<Boolean> passwordLiveData = Transformations.map(status, result -> result instanceof LoadingResult);

    public RememberPasswordViewModel(RemoteRepositoryHolder rememberPasswordDataRepository) {
        Intrinsics.checkNotNullParameter(rememberPasswordDataRepository, "rememberPasswordDataRepository");
        this.rememberPasswordDataRepository = rememberPasswordDataRepository;
    }
}
