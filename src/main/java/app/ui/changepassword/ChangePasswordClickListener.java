/*
 * Handles clicks on the change-password screen of a ChangePasswordFragment, and the int action
 * chooses what a click does. For a submit, it reads the three password fields from the fragment's
 * binding, trims each value and passes it through e_2.c. It then checks the values in a fixed
 * order: the current password is present, the current password has at least 4 chars, the new
 * password is present, the new password has at least 4 chars, and the confirmation equals the new
 * password. The first failed check picks a message that is passed to e_2.q. If every check passes,
 * it builds a ChangePasswordReqBody with the stored token and starts changePassword in the view
 * model's scope.
 */
package app.ui.changepassword;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.lifecycle.ViewModelKt;

import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.m1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.binding.ChangePasswordBinding;
import app.auth.password.ChangePasswordContinuationKt;
import app.auth.password.ChangePasswordViewModel;
import app.prefs.PreferencesStore;
import app.graphics.ServiceHub;

public final class ChangePasswordClickListener implements View.OnClickListener {
   public final int action;
   public final ChangePasswordFragment owner;

   /**
    * One listener class serves both buttons. It keeps the owner fragment so that each click reads
    * that fragment's current binding and view model.
    */
   public ChangePasswordClickListener(ChangePasswordFragment owner, int action) {
      super();
      this.action = action;
      this.owner = owner;
   }

   // action 0 goes back; any other action validates the form and submits the password change
   @Override
   public final void onClick(View view) {
      ChangePasswordFragment fragment = this.owner;
      int state;
      switch(this.action) {
      case 0:
         state = ChangePasswordFragment.DEFAULT_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((MainActivity)fragment.requireActivity()).onBackPressed();
         break;
      default:
         fragment = this.owner;
         state = ChangePasswordFragment.DEFAULT_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // The binding is checked again on every read. If the fragment never assigned it, Kotlin's
         // UninitializedPropertyAccessException is thrown and no validation happens.
         ChangePasswordBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Trimming happens before e_2.c is called, and every check below uses the value e_2.c
         // returns rather than the raw field text.
         String currentPassword = e_2.c(StringsKt.trim(binding.oldPasswordEditTxt.getText().toString()).toString());
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String newPassword = e_2.c(StringsKt.trim(binding.newPasswordEditTxt.getText().toString()).toString());
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String confirmPassword = e_2.c(StringsKt.trim(binding.repeatNewPasswordEditTxt.getText().toString()).toString());
         Activity activity;
         Context context;
         String message;
         // The checks stop at the first failure, so one click shows one message. For example, an
         // empty current password reports only that problem, even if the new-password fields are
         // also wrong.
         if (Intrinsics.areEqual(currentPassword, "")) {
            activity = fragment.requireActivity();
            context = fragment.requireContext();
            message = "\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0642\u0628\u0644\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
         } else if (currentPassword.length() < 4) {
            activity = fragment.requireActivity();
            context = fragment.requireContext();
            message = "\u062d\u062f\u0627\u0642\u0644 \u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0642\u0628\u0644\u06cc \u06f4 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f.";
         } else if (Intrinsics.areEqual(newPassword, "")) {
            activity = fragment.requireActivity();
            context = fragment.requireContext();
            message = "\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
         } else if (newPassword.length() < 4) {
            activity = fragment.requireActivity();
            context = fragment.requireContext();
            message = "\u062d\u062f\u0627\u0642\u0644 \u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0627\u0646\u062a\u062d\u0627\u0628 \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u06f4 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.";
         } else {
            // The confirmation is compared only after both length checks pass. A mismatch falls
            // through to the message below instead of submitting.
            if (Intrinsics.areEqual(confirmPassword, newPassword)) {
               ChangePasswordViewModel viewModel = fragment.changePasswordViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("changePasswordViewModel");
                  throw null;
               }

               PreferencesStore preferences = PreferencesStore.instance;
               // The token is read from the ServiceHub singleton at click time and sent together
               // with all three passwords.
               String token = ServiceHub.getInstance().getToken();
               ChangePasswordReqBody body = new ChangePasswordReqBody(currentPassword, newPassword, confirmPassword, token, "", "", "", "", "", "", "", "", "", "", "", "", "");
               // The request runs in the view model's coroutine scope, so it is tied to the view
               // model's lifetime and not to this click. The method returns at once without
               // waiting for the request.
               m1_2.p0(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> ChangePasswordContinuationKt.changePassword(viewModel, body, continuation), 3);
               return;
            }

            activity = fragment.requireActivity();
            context = fragment.requireContext();
            message = "\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u062a\u06a9\u0631\u0627\u0631 \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.";
         }

         // Every failed check ends at this single call with its own message. The values 3 and 1000
         // are the same for all of them.
         e_2.q(activity, context, 3, 1000, message);
      }

   }
}
