/*
 * One listener type handles both buttons of ForgetPasswordFragment, told apart by action. The send
 * path reads the username field and shows a message if it is empty. Otherwise it launches
 * RememberPasswordAction in the view model's scope.
 */
package app.forgetpassword;

import android.view.View;
import androidx.lifecycle.ViewModelKt;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.auth.rememberPassword.RememberPasswordReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.m1_2;

import app.auth4.RememberPasswordAction;
import app.auth4.RememberPasswordViewModel;
import app.text.matches.StringUtils;

/**
 * The forgot-password screen's buttons: 0 goes back, 1 sends Auth/RememberPassWord for the username
 * typed, which like the login gets a leading "0".
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
    public final ForgetPasswordFragment fragment;
    public final int action;

    public ForgetPasswordClickListener(ForgetPasswordFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 takes the send path, not only 1.
        if (action == 0) {
            ((MainActivity) fragment.requireActivity()).onBackPressed();
            return;
        }
        // Spaces are removed everywhere, not just at the ends, so "912 345" becomes "912345"
        // before e_2.c receives it.
        String digits = e_2.c(StringUtils.trim(StringUtils.replace(fragment.binding.usernameEditTxt.getText().toString(), " ", "")).toString());
        // A field holding only spaces also ends up empty here.
        if (digits.length() == 0) {
            e_2.q(fragment.requireActivity(), fragment.requireContext(), 3, 1000, fragment.getString(R.string.m_enter_your_username));
            return;
        }
        RememberPasswordReqBody body = new RememberPasswordReqBody();
        body.setUsername("0".concat(digits));
        RememberPasswordViewModel viewModel = fragment.forgetPasswordViewModel;
        // viewModelScope ties the request to the view model, so it is cancelled when the view
        // model is cleared, not when this listener or view goes away.
        m1_2.p0(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new RememberPasswordAction(viewModel, body).invoke(continuation), 3);
    }
}
