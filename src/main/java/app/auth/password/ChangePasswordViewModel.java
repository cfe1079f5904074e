/*
 * Holds the remote holder and one LiveData; PackagesCollector with index 0 writes each
 * change-password Result into changePasswordResponse.
 */
package app.auth.password;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.repository.remote.RemoteRepositoryHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends Auth/ChangePassWord. changePasswordResponse receives a LoadingResult when a request starts,
 * then its Result.
 */
public final class ChangePasswordViewModel extends BaseViewModel {
    public final RemoteRepositoryHolder remoteHolder;
    public final MutableLiveData changePasswordResponse = new MutableLiveData();

    public ChangePasswordViewModel(RemoteRepositoryHolder remoteHolder) {
        // Throws on a null holder, so remoteHolder is never null once the view model exists.
        Intrinsics.checkNotNullParameter(remoteHolder, "remoteHolder");
        this.remoteHolder = remoteHolder;
    }
}
