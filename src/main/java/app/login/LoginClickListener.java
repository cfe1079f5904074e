/*
 * Handles the login screen's click actions, and the type value picks which one runs. Type 0
 * returns through the host MainActivity. Type 1 checks the username and password fields, then
 * starts a LoginFlow in the LoginViewModel's scope. Any other value opens ForgetPasswordFragment
 * with the typed username. Every branch reads the views and view model from the fragment field at
 * click time.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelKt;

import app.auth5.LoginFlow;
import app.auth5.LoginViewModel;
import app.base.ActivityHost;
import app.forgetpassword.ForgetPasswordFragment;
import app.text.matches.StringUtils;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.auth.login.LoginReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.m1_2;

public final class LoginClickListener implements View.OnClickListener {
   public final int type;
   public final LoginFragment fragment;

   public LoginClickListener(LoginFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Any type other than 0 or 1 falls to the forgot-password branch, so a type of 2 or 7 acts
      // the same.
      switch(this.type) {
      case 0:
         ((MainActivity)this.fragment.X()).onBackPressed();
         break;
      case 1: {
         // username without spaces; the login request sends it with a leading "0"
         String enteredUsername = e_2.c(StringUtils.trim(StringUtils.replace(this.fragment.binding.usernameEditTxt.getText().toString(), " ", "")).toString());
         String username = "0".concat(enteredUsername);
         String password = e_2.c(StringUtils.trim(this.fragment.binding.passwordEditTxt.getText().toString()).toString());
         Activity activity;
         Context context;
         String message;
         // The empty check uses the input before the "0" is added, so a blank field (after spaces
         // are removed) is still caught; for example " 912 345 " becomes "912345" and then
         // "0912345".
         if (enteredUsername.length() == 0) {
            activity = this.fragment.X();
            context = this.fragment.Y();
            message = this.fragment.Y().getString(R.string.m_enter_your_username);
         } else {
            // The username is checked before the password, so if both are empty only the username
            // message appears.
            if (password.length() != 0) {
               LoginViewModel loginViewModel = this.fragment.loginViewModel;
               // Only the username and password carry data; the remaining fifteen arguments are
               // empty strings.
               LoginReqBody body = new LoginReqBody(username, password, "", "", "", "", "", "", "", "",
                       "", "", "", "", "", "", "");
               m1_2.p0(ViewModelKt.getViewModelScope(loginViewModel), null, (scope, continuation) -> new LoginFlow(loginViewModel, body).invoke(scope, continuation), 3);
               // Returning here skips the message at the end, which only runs when a field failed
               // the check.
               return;
            }
            activity = this.fragment.X();
            context = this.fragment.Y();
            message = this.fragment.Y().getString(R.string.m_enter_your_password);
         }
         // Reached only from the two failed checks, each of which set activity, context and
         // message beforehand.
         e_2.q(activity, context, 3, 1000, message);
         break;
      }
      default: {
         r_2 forgetPasswordFragment = new ForgetPasswordFragment();
         Bundle bundle = new Bundle();
         // Only trimmed, so inner spaces stay, unlike the username sent to login.
         bundle.putString("username", e_2.c(StringUtils.trim(this.fragment.binding.usernameEditTxt.getText().toString()).toString()));
         ActivityHost host = this.fragment.getActivityHost();
         bundle.putInt("instance", 1);
         forgetPasswordFragment.U(bundle);
         ((MainActivity)host).showFragment(forgetPasswordFragment);
      }
      }

   }
}
