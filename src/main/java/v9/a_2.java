package v9;

import app.auth2.RegisterStateViewModel;
import javax.inject.Provider;

/**
 * The provider AppComponent registers for RegisterStateViewModel.
 */
public final class a_2 {
    public static final Provider<RegisterStateViewModel> b = RegisterStateViewModel::new;

    private a_2() {
    }
}
