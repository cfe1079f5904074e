/*
 * Handles clicks on RegisterFragment's views, with the constructor's action number choosing the
 * behaviour. Action 0 goes back through MainActivity. Action 1 follows the current LoginStep of
 * the fragment's registerStateViewModel. At the step mapped to 1 it sends the username to
 * RegisterViewModel. At 2 it sends the typed SMS code, with the token and user id from the stored
 * registerResponse, to VerifySmsViewModel. At 3 it opens the fragment picked by a tab. Action 2
 * and any other value act as two tabs: each recolours both tabs and stores the fragment to open
 * along with the flag that a choice was made.
 */
package app.ui.register;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterReqBody;
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterResponse;
import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.m1_2;

import app.auth.LoginStep;
import app.auth.parents.ParentsProfileFragment;
import app.auth2.RegisterCoroutineKt;
import app.auth2.RegisterViewModel;
import app.auth2.VerifyRegisterSmsCoroutineKt;
import app.auth2.VerifySmsViewModel;
import app.home.HomeFragment;
import app.text.matches.StringUtils;
import app.ui.binding.FragmentRegisterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 acts on the current step, 2 selects the profile tab and any other value selects
     * the home tab.
     */
    public final int action;
    public final RegisterFragment host;

    public RegisterClickListener(RegisterFragment registerFragment, int i) {
        this.action = i;
        this.host = registerFragment;
    }

    @Override 
    public final void onClick(View it) {
        int i;
        String str;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                ((MainActivity) this.host.getActivity()).onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                // The step decides what this press means; WhenMappings turns its ordinal into 1, 2
                // or 3, and a null step becomes -1.
                LoginStep loginStep = (LoginStep) this.host.getRegisterStateViewModel().step.getValue();
                if (loginStep != null) {
                    i = WhenMappings.$EnumSwitchMapping$0[loginStep.ordinal()];
                } else {
                    i = -1;
                }
                // Any other value, including -1 for a null step and the 0 that WhenMappings holds
                // for later ordinals, makes the press do nothing.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return;
                        }
                        // The tab clicks in this listener set isActive and defaultFragment
                        // together, so the fragment opened here is the last tab picked; without a
                        // pick, the m_select_one_item message goes to e_2.q instead.
                        if (this.host.isActive) {
                            ((MainActivity) this.host.getActivity()).clearNavigationHistory();
                            ((MainActivity) this.host.getActivity()).replaceFragment(this.host.defaultFragment);
                            break;
                        } else {
                            Activity cntxt = this.host.getActivity();
                            Context cntxt2 = this.host.getContext();
                            String string = this.host.getContext().getString(R.string.m_select_one_item);
                            Intrinsics.checkNotNullExpressionValue(string, "cntxt.getString(R.string.m_select_one_item)");
                            // Every missing-input message in this listener goes to e_2.q with the
                            // same 3 and 1000; only the string resource differs.
                            e_2.q(cntxt, cntxt2, 3, 1000, string);
                            break;
                        }
                    } else {
                        FragmentRegisterBinding codeInput = this.host.binding;
                        if (codeInput != null) {
                            // The code is cleaned like the username: the spaces the watcher
                            // inserted are removed, the ends are trimmed, and the result passes
                            // through e_2.c; an empty result stops here.
                            String sentCode = e_2.c(StringUtils.trim(StringUtils.replace(codeInput.codeEditTxt.getText().toString(), " ", "")).toString());
                            if (sentCode.length() == 0) {
                                Activity cntxt3 = this.host.getActivity();
                                Context cntxt4 = this.host.getContext();
                                String string2 = this.host.getContext().getString(R.string.m_enter_sent_code);
                                Intrinsics.checkNotNullExpressionValue(string2, "cntxt.getString(R.string.m_enter_sent_code)");
                                e_2.q(cntxt3, cntxt4, 3, 1000, string2);
                                break;
                            } else {
                                // Both the view model and registerResponse must already be set on
                                // the fragment; if either is missing,
                                // UninitializedPropertyAccessException is thrown before any
                                // request is built.
                                VerifySmsViewModel verifySmsViewModel = this.host.verifyRegisterSmsViewModel;
                                if (verifySmsViewModel == null) {
                                    str = "verifyRegisterSmsViewModel";
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                                RegisterResponse registerResponse = this.host.registerResponse;
                                if (registerResponse == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("registerResponse");
                                    throw null;
                                }
                                String smsApprovedToken = registerResponse.getData().getSmsApprovedToken();
                                // The request pairs the typed code with the smsApprovedToken and
                                // encUserId of the stored register response, so that response must
                                // exist before a code can be verified.
                                VerifyRegisterSmsReqBody verifyRegisterSmsReqBody = new VerifyRegisterSmsReqBody(smsApprovedToken, registerResponse.getData().getEncUserId(), sentCode);
                                // m1_2.p0 gets the view model's scope and a lambda calling
                                // verifyRegisterSmsAndInvoke with the request; this click handler
                                // reads no result.
                                m1_2.p0(ViewModelKt.getViewModelScope(verifySmsViewModel), null, (scope, continuation) -> VerifyRegisterSmsCoroutineKt.verifyRegisterSmsAndInvoke(verifySmsViewModel, verifyRegisterSmsReqBody, continuation), 3);
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    FragmentRegisterBinding usernameInput = this.host.binding;
                    if (usernameInput != null) {
                        // Example: "912 345 6789" loses its spaces to become "9123456789" before
                        // e_2.c, and the value e_2.c returns gets a 0 in front to form the
                        // username.
                        String digits = e_2.c(StringUtils.trim(StringUtils.replace(usernameInput.usernameEditTxt.getText().toString(), " ", "")).toString());
                        String username = "0".concat(digits);
                        // the leading zero is added here, so only the typed digits tell whether anything was entered
                        if (digits.length() == 0) {
                            Activity cntxt5 = this.host.getActivity();
                            Context cntxt6 = this.host.getContext();
                            String string3 = this.host.getContext().getString(R.string.m_enter_your_username);
                            Intrinsics.checkNotNullExpressionValue(string3, "cntxt.getString(R.string.m_enter_your_username)");
                            e_2.q(cntxt5, cntxt6, 3, 1000, string3);
                            break;
                        } else {
                            RegisterViewModel registerViewModel = this.host.registerViewModel;
                            if (registerViewModel == null) {
                                str = "registerViewModel";
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                            // Only the username is filled in; every other field of the request is
                            // an empty string at this step.
                            RegisterReqBody registerReqBody = new RegisterReqBody(username, "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", "", "");
                            // m1_2.p0 gets the register view model's scope and a lambda calling
                            // registerAndInvoke with the request; the click handler itself reads
                            // no result.
                            m1_2.p0(ViewModelKt.getViewModelScope(registerViewModel), null, (scope, continuation) -> RegisterCoroutineKt.registerAndInvoke(registerViewModel, registerReqBody, continuation), 3);
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            // Every branch of action 1 ends in break, return or throw, so control never falls into
            // this case.
            case 2:
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                FragmentRegisterBinding codeTabText = this.host.binding;
                if (codeTabText != null) {
                    // Selects the profile tab: its background turns blue with white text and icon,
                    // while the home tab goes white with blueMain text and icon. The binding is
                    // re-read before each step, and a null one throws.
                    codeTabText.completeProfileLin.setBackground(ContextCompat.getDrawable(this.host.getContext(), R.drawable.roundedcorners_item_blue));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding = this.host.binding;
                    if (fragmentLoadtestInfoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding.goToHomeLin.setBackground(ContextCompat.getDrawable(this.host.getContext(), R.drawable.roundedcorners_item_white));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding2 = this.host.binding;
                    if (fragmentLoadtestInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding2.completeProfileTxt.setTextColor(ContextCompat.getColor(this.host.getContext(), R.color.white));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding3 = this.host.binding;
                    if (fragmentLoadtestInfoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding3.goToHomeTxt.setTextColor(ContextCompat.getColor(this.host.getContext(), R.color.blueMain));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding4 = this.host.binding;
                    if (fragmentLoadtestInfoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding4.completeProfileImg.setColorFilter(ContextCompat.getColor(this.host.getContext(), R.color.white));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding5 = this.host.binding;
                    if (fragmentLoadtestInfoBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding5.goToHomeImg.setColorFilter(ContextCompat.getColor(this.host.getContext(), R.color.blueMain));
                    // A new ParentsProfileFragment is created on every click of this tab; it is
                    // only opened later, when action 1 runs at the step mapped to 3.
                    this.host.defaultFragment = new ParentsProfileFragment();
                    this.host.isActive = true;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Home tab: the mirror of case 2, with the colours swapped and HomeFragment stored as
            // the fragment to open.
            default:
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                FragmentRegisterBinding usernameTabText = this.host.binding;
                if (usernameTabText != null) {
                    usernameTabText.completeProfileLin.setBackground(ContextCompat.getDrawable(this.host.getContext(), R.drawable.roundedcorners_item_white));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding6 = this.host.binding;
                    if (fragmentLoadtestInfoBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding6.goToHomeLin.setBackground(ContextCompat.getDrawable(this.host.getContext(), R.drawable.roundedcorners_item_blue));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding7 = this.host.binding;
                    if (fragmentLoadtestInfoBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding7.completeProfileTxt.setTextColor(ContextCompat.getColor(this.host.getContext(), R.color.blueMain));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding8 = this.host.binding;
                    if (fragmentLoadtestInfoBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding8.goToHomeTxt.setTextColor(ContextCompat.getColor(this.host.getContext(), R.color.white));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding9 = this.host.binding;
                    if (fragmentLoadtestInfoBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentLoadtestInfoBinding9.completeProfileImg.setColorFilter(ContextCompat.getColor(this.host.getContext(), R.color.blueMain));
                    FragmentRegisterBinding fragmentLoadtestInfoBinding10 = this.host.binding;
                    if (fragmentLoadtestInfoBinding10 != null) {
                        fragmentLoadtestInfoBinding10.goToHomeImg.setColorFilter(ContextCompat.getColor(this.host.getContext(), R.color.white));
                        // Clicking the other tab replaces defaultFragment, so the last tab clicked
                        // wins; this listener never sets isActive back to false.
                        this.host.defaultFragment = new HomeFragment();
                        this.host.isActive = true;
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
