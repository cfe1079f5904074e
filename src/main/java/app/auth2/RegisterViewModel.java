package app.auth2;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.domain.local.LocalRepositoryHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the mobile number to Auth/Register. registerResult receives a LoadingResult when a request
 * starts, then its Result.
 */
public final class RegisterViewModel extends BaseViewModel {
    public final LocalRepositoryHolder repository;
    public final MutableLiveData registerResult = new MutableLiveData();

    public RegisterViewModel(LocalRepositoryHolder repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
