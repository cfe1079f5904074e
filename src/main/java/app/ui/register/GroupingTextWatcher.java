/*
 * Groups the digits in one of RegisterFragment's two text fields with spaces while the user types.
 * onTextChanged strips spaces from the new text. If the digit count differs from the copy kept on
 * the fragment, it stores the new digits and rebuilds the text with group sizes from the
 * fragment's codeTypes or stepTypes array. It then writes the text back and puts the cursor at the
 * end. The other two callbacks only check that the text is non-null, and a missing binding throws
 * UninitializedPropertyAccessException.
 */
package app.ui.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.text.matches.StringUtils;
import app.ui.binding.FragmentRegisterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GroupingTextWatcher implements TextWatcher {
    public final RegisterFragment host;
    /**
     * 0 selects the username field with codeTypes and usernameInput; any other value selects the
     * code field with stepTypes and codeInput.
     */
    public final int mode;

    @Override 
    public void afterTextChanged(Editable editable) {
        // No formatting happens here; both branches only reject a null Editable, so the mode makes
        // no difference.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                break;
        }
    }

    @Override 
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }

    public GroupingTextWatcher(RegisterFragment registerFragment, int i) {
        mode = i;
        host = registerFragment;
    }

    @Override 
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                FragmentRegisterBinding usernameInput = host.binding;
                if (usernameInput != null) {
                    // A field holding just "0" is emptied; RegisterClickListener puts the 0 in
                    // front itself when it builds the username.
                    if (Intrinsics.areEqual(usernameInput.usernameEditTxt.getText().toString(), "0")) {
                        FragmentRegisterBinding usernameInput2 = host.binding;
                        if (usernameInput2 != null) {
                            usernameInput2.usernameEditTxt.setText("");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (s.toString().length() >= 12) {
                        return;
                    } else {
                        String result = StringUtils.replace(s.toString(), " ", "");
                        // Comparing digit counts rather than text stops recursion: the setText
                        // below fires this watcher again, and on that call the stripped length
                        // equals the stored one, so it returns. Deleting only a space leaves the
                        // digit count unchanged, so the grouping is not redone.
                        if (host.usernameInput.length() != result.length()) {
                            host.usernameInput = result;
                            // re-insert a space after each group of digits
                            StringBuilder combination = new StringBuilder();
                            int stepL = 0;
                            int counter = 0;
                            // Example, if codeTypes began 3, 3: digits "1234567" give "123 456 7".
                            // A space is added only before a following digit, so the text never
                            // ends in a space, and counter moves to the next group size after each
                            // space.
                            for (int i4 = 0; i4 < host.usernameInput.length(); i4++) {
                                if (stepL == host.codeTypes[counter]) {
                                    combination.append(" ");
                                    stepL = 0;
                                    counter++;
                                }
                                combination.append(host.usernameInput.charAt(i4));
                                stepL++;
                            }
                            FragmentRegisterBinding usernameInput3 = host.binding;
                            if (usernameInput3 != null) {
                                usernameInput3.usernameEditTxt.setText(combination.toString());
                                FragmentRegisterBinding usernameInput4 = host.binding;
                                if (usernameInput4 != null) {
                                    // The cursor is placed after the last character, so an edit in
                                    // the middle of the number still leaves the cursor at the end.
                                    usernameInput4.usernameEditTxt.setSelection(usernameInput4.usernameEditTxt.length());
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Code field: the same steps with a 9-character limit, stepTypes for the group sizes
            // and codeInput as the stored digits; there is no lone-0 check here.
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.toString().length() >= 9) {
                    return;
                } else {
                    String result2 = StringUtils.replace(s.toString(), " ", "");
                    // This is the same recursion guard as the username branch: the setText below
                    // re-enters with an unchanged digit count and stops here.
                    if (host.codeInput.length() != result2.length()) {
                        host.codeInput = result2;
                        StringBuilder combination2 = new StringBuilder();
                        int stepL2 = 0;
                        int counter2 = 0;
                        for (int i6 = 0; i6 < host.codeInput.length(); i6++) {
                            if (stepL2 == host.stepTypes[counter2]) {
                                combination2.append(" ");
                                stepL2 = 0;
                                counter2++;
                            }
                            combination2.append(host.codeInput.charAt(i6));
                            stepL2++;
                        }
                        FragmentRegisterBinding usernameInput5 = host.binding;
                        if (usernameInput5 != null) {
                            usernameInput5.codeEditTxt.setText(combination2.toString());
                            FragmentRegisterBinding fragmentLoadtestInfoBinding = host.binding;
                            if (fragmentLoadtestInfoBinding != null) {
                                EditText editText = fragmentLoadtestInfoBinding.codeEditTxt;
                                editText.setSelection(editText.length());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                }
        }
    }
}
