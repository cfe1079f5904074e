package app.auth2;

import androidx.lifecycle.MutableLiveData;

import app.auth.LoginStep;
import app.base.BaseViewModel;

/**
 * The register screen's current step. It starts at ENTER_USERNAME; the screen moves it on as each
 * request succeeds, and back from ENTER_CODE returns to it.
 */
public final class RegisterStateViewModel extends BaseViewModel {
    public final MutableLiveData<LoginStep> step = new MutableLiveData<>(LoginStep.ENTER_USERNAME);
}
