package app.auth2;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.repository.wrapper.RemoteRepositoryWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the SMS code to Auth/VerifyRegisterSms. verifyResult receives a LoadingResult when a
 * request starts, then its Result.
 */
public final class VerifySmsViewModel extends BaseViewModel {
    public final RemoteRepositoryWrapper repository;
    public final MutableLiveData verifyResult = new MutableLiveData();

    public VerifySmsViewModel(RemoteRepositoryWrapper repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
