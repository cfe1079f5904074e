/*
 * Keeps the login data source given at construction, after a null-parameter check, and creates a
 * loginResult holder of type u_2; this class itself never reads or writes either again.
 */
package app.auth5;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.repository2.RemoteRepositoryHolder;
import runtime.Intrinsics;

public final class LoginViewModel extends BaseViewModel {

    public final RemoteRepositoryHolder loginDataSource;

    public final u_2 loginResult = new u_2();

    public LoginViewModel(RemoteRepositoryHolder loginDataRepositorySource) {
        super();
        Intrinsics.checkNotNullParameter(loginDataRepositorySource, "loginDataRepositorySource");
        this.loginDataSource = loginDataRepositorySource;
    }
}
