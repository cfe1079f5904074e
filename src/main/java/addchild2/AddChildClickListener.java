/*
 * Handles every click on an add-child form fragment through one class, where a mode fixed at
 * construction picks the action: go back, submit the form, choose a gender, switch between two
 * tabs, or open the date or disease picker. Each action reads the fragment's state at click time,
 * such as its binding views, selectedGender, initialText, userId, childTypeId, items and
 * addChildViewModel. The submit path turns the form into an AddChildReqBody and passes it, inside
 * an AddChildSuspendLambda, with the view model's scope to m1_2.p0. Modes 1, 4, 5 and 6 need
 * fragment.binding to be set before the click, and a null binding ends the click with an
 * exception.
 */
package addchild2;

import android.app.Activity;
import android.view.View;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.m1_2;

import app.base.BaseFragment;
import app.ui.binding.AddKidBinding;
import app.dialog.PickerDialogs;
import app.auth.parents.SelectionListener;
import checks.Preconditions2;
import runtime.Intrinsics;
import viewmodel.AddChildSuspendLambda;
import addchild.AddChildViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;

/**
 * Instances hold no mutable state, so one listener can be attached to several views, and a view
 * that needs another action gets its own instance with a different mode. Nothing is cached between
 * clicks: every read goes back to the fragment, so edits made after the listener was created are
 * seen.
 */
public final class AddChildClickListener implements View.OnClickListener {

    /**
     * Selects the switch case: 0 back, 1 submit, 2 and 3 gender, 4 and 5 tabs, 6 date picker.
     * Every other value, including negatives and 7 or more, takes the default case and opens the
     * disease picker, so a mistyped mode shows that picker rather than failing.
     */
    public final int mode;

    /**
     * The fragment whose binding and fields the cases read; this class changes it only through
     * setGender. The back and picker cases pass the result of its X() on to other code.
     */
    public final AddKidFragment fragment;

    public AddChildClickListener(AddKidFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The view argument is ignored: the action depends only on mode, so the same listener behaves
     * the same way whichever view it is set on.
     */
    @Override
    public final void onClick(View view) {
        // Blank optional fields count as zero in the validation below.
        Integer zero = 0;
        // Each case ends in a return or a throw, so no case runs into the next; keep that when
        // adding a case, since a Java switch falls through by default.
        switch (this.mode) {
            case 0: {
                // The result of X() is cast to MainActivity before onBackPressed, so this mode
                // throws ClassCastException if X() returns anything else. No form state is read or
                // saved on this path.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ((MainActivity) this.fragment.X()).onBackPressed();
                return;
            }
            // Submit path. Every field is read and checked first, then read again and converted.
            // The request starts only after every conversion succeeds. A number that can't be read
            // shows the same message as an empty field and sends nothing.
            case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The try covers the whole submit path but catches only NumberFormatException. The
                // exceptions raised for a null binding or view model, and the NullPointerException
                // from each throw null, are not caught here and leave onClick.
                try {
                // The binding is fetched from the fragment again before every field instead of
                // once, and each fetch is null-checked on its own. The matching else branches sit
                // at the end of the case in reverse order, so a null at any step throws before any
                // later field is read.
                AddKidBinding firstNameBinding = this.fragment.binding;
                if (firstNameBinding != null) {
                    // Trimming first makes whitespace-only input count as empty: "   " becomes "",
                    // which fails the required check and shows the message instead of sending.
                    String firstName = StringsKt.trim(firstNameBinding.nameEditTxt.getText().toString()).toString();
                    AddKidBinding lastNameBinding = this.fragment.binding;
                    if (lastNameBinding != null) {
                        String lastName = StringsKt.trim(lastNameBinding.familyEditTxt.getText().toString()).toString();
                        AddKidBinding fatherNameBinding = this.fragment.binding;
                        if (fatherNameBinding != null) {
                            // fatherName comes from nicknameEditTxt; with firstName and lastName
                            // it forms the three required text fields, each checked only for being
                            // non-empty.
                            String fatherName = StringsKt.trim(fatherNameBinding.nicknameEditTxt.getText().toString()).toString();
                            AddKidBinding heightBinding = this.fragment.binding;
                            if (heightBinding != null) {
                                // heightText comes from birthWeightEditTxt and weightText from
                                // birthHeightEditTxt. The conversion pass reads height and weight
                                // from those same two views, so the field that is checked and the
                                // field that is sent stay the same; change both places together if
                                // a view is rebound.
                                String heightText = StringsKt.trim(heightBinding.birthWeightEditTxt.getText().toString()).toString();
                                AddKidBinding weightBinding = this.fragment.binding;
                                if (weightBinding != null) {
                                    String weightText = StringsKt.trim(weightBinding.birthHeightEditTxt.getText().toString()).toString();
                                    AddKidBinding birthDateBinding = this.fragment.binding;
                                    if (birthDateBinding != null) {
                                        // birthDate is read from birthDateTxt, the view the picker
                                        // in case 6 starts from; it is only checked for being
                                        // non-empty and is sent as a String with no date parsing.
                                        String birthDate = StringsKt.trim(birthDateBinding.birthDateTxt.getText().toString()).toString();
                                        AddKidBinding birthOrderBinding = this.fragment.binding;
                                        if (birthOrderBinding != null) {
                                            String birthOrderText = StringsKt.trim(birthOrderBinding.childNoEditTxt.getText().toString()).toString();
                                            AddKidBinding brotherCountBinding = this.fragment.binding;
                                            if (brotherCountBinding != null) {
                                                // brotherCountText comes from sistersNoEditTxt and
                                                // sisterCountText from brothersNoEditTxt; the later
                                                // parseInt calls use the same views for
                                                // brotherCountValue and sisterCountValue. The
                                                // variable is typed Object because it holds either
                                                // the Integer zero or the trimmed String.
                                                String brotherCountText = StringsKt.trim(brotherCountBinding.sistersNoEditTxt.getText().toString()).toString();
                                                Object brotherCount;
                                                // Worked cases: "" is blank, so brotherCount becomes
                                                // the Integer 0; "2" is kept as the String "2".
                                                // Neither equals "" in the check below, since an
                                                // Integer never equals a String, so this field never
                                                // stops the submit at that check.
                                                if (StringsKt.isBlank(brotherCountText)) {
                                                    brotherCount = zero;
                                                } else {
                                                    brotherCount = brotherCountText;
                                                }
                                                AddKidBinding sisterCountBinding = this.fragment.binding;
                                                if (sisterCountBinding != null) {
                                                    // sisterCount starts as the String and is swapped
                                                    // for zero only when blank, which gives the same
                                                    // result as the if/else form used for brotherCount.
                                                    String sisterCountText = StringsKt.trim(sisterCountBinding.brothersNoEditTxt.getText().toString()).toString();
                                                    Object sisterCount = sisterCountText;
                                                    if (StringsKt.isBlank(sisterCountText)) {
                                                        sisterCount = zero;
                                                    }
                                                    // selectedGender is used as it stands, and the check
                                                    // below treats -1 as no choice. Cases 2 and 3 pass 1
                                                    // and 2 to setGender, and both pass that check. The
                                                    // value goes into the request body unchanged, with
                                                    // no range check beyond -1.
                                                    int gender = this.fragment.selectedGender;
                                                    AddKidBinding gestationWeeksBinding = this.fragment.binding;
                                                    if (gestationWeeksBinding != null) {
                                                        // gestationWeeksText comes from nowWeightEditTxt.
                                                        // Like the other optional fields it falls back to
                                                        // the Integer zero when blank, and its number is
                                                        // later read with Preconditions2.parseInt from the
                                                        // same view.
                                                        String gestationWeeksText = StringsKt.trim(gestationWeeksBinding.nowWeightEditTxt.getText().toString()).toString();
                                                        Object gestationWeeks = gestationWeeksText;
                                                        if (StringsKt.isBlank(gestationWeeksText)) {
                                                            gestationWeeks = zero;
                                                        }
                                                        AddKidBinding birthWeightBinding = this.fragment.binding;
                                                        if (birthWeightBinding != null) {
                                                            // The remaining optional fields follow the same
                                                            // read, trim and default pattern, each paired with
                                                            // the view parsed for it later: birthWeight with
                                                            // nowHeightEditTxt, birthHeight with
                                                            // morningWakeupEditTxt, headSize with
                                                            // eveningSleepEditTxt and apgarScore with
                                                            // nightSleepEditTxt.
                                                            String birthWeightText = StringsKt.trim(birthWeightBinding.nowHeightEditTxt.getText().toString()).toString();
                                                            Object birthWeight;
                                                            if (StringsKt.isBlank(birthWeightText)) {
                                                                birthWeight = zero;
                                                            } else {
                                                                birthWeight = birthWeightText;
                                                            }
                                                            AddKidBinding birthHeightBinding = this.fragment.binding;
                                                            if (birthHeightBinding != null) {
                                                                String birthHeightText = StringsKt.trim(birthHeightBinding.morningWakeupEditTxt.getText().toString()).toString();
                                                                Object birthHeight = birthHeightText;
                                                                if (StringsKt.isBlank(birthHeightText)) {
                                                                    birthHeight = zero;
                                                                }
                                                                AddKidBinding headSizeBinding = this.fragment.binding;
                                                                if (headSizeBinding != null) {
                                                                    String headSizeText = StringsKt.trim(headSizeBinding.eveningSleepEditTxt.getText().toString()).toString();
                                                                    Object headSize = headSizeText;
                                                                    if (StringsKt.isBlank(headSizeText)) {
                                                                        headSize = zero;
                                                                    }
                                                                    AddKidBinding apgarScoreBinding = this.fragment.binding;
                                                                    if (apgarScoreBinding != null) {
                                                                        String apgarScoreText = StringsKt.trim(apgarScoreBinding.nightSleepEditTxt.getText().toString()).toString();
                                                                        Object apgarScore = apgarScoreText;
                                                                        if (StringsKt.isBlank(apgarScoreText)) {
                                                                            apgarScore = zero;
                                                                        }
                                                                        // The required fields are firstName, lastName,
                                                                        // fatherName, heightText, weightText, birthDate and
                                                                        // birthOrderText, plus a gender other than -1, and
                                                                        // && stops at the first failure. The optional
                                                                        // Objects are tested too but, as traced above,
                                                                        // always pass. Example: all required text filled and
                                                                        // gender 2 goes on to build the request, while the
                                                                        // same form with gender still -1 skips to the
                                                                        // message after this block and sends nothing.
                                                                        if (!Intrinsics.areEqual(firstName, "") && !Intrinsics.areEqual(lastName, "") && !Intrinsics.areEqual(fatherName, "") && !Intrinsics.areEqual(heightText, "") && !Intrinsics.areEqual(weightText, "") && !Intrinsics.areEqual(birthDate, "") && !Intrinsics.areEqual(birthOrderText, "") && !Intrinsics.areEqual(birthOrderText, "") && !Intrinsics.areEqual(brotherCount, "") && !Intrinsics.areEqual(sisterCount, "") && !Intrinsics.areEqual(sisterCount, "") && gender != -1 && !Intrinsics.areEqual(gestationWeeks, "") && !Intrinsics.areEqual(birthWeight, "") && !Intrinsics.areEqual(birthWeight, "") && !Intrinsics.areEqual(birthHeight, "") && !Intrinsics.areEqual(headSize, "") && !Intrinsics.areEqual(apgarScore, "")) {
                                                                            // initialText and userId are taken from the fragment
                                                                            // without any check and passed straight into the
                                                                            // request body; userId is also used as the token
                                                                            // below.
                                                                            String initialText = this.fragment.initialText;
                                                                            String userId = this.fragment.userId;
                                                                            AddKidBinding firstNameValueBinding = this.fragment.binding;
                                                                            if (firstNameValueBinding != null) {
                                                                                // The conversion pass reads each view again instead
                                                                                // of reusing the validated strings, trims the text
                                                                                // and passes it through e_2.c, and that result goes
                                                                                // into the request. Text fields are not parsed, so
                                                                                // any non-empty value goes into the body as returned
                                                                                // by that call.
                                                                                String firstNameValue = e_2.c(StringsKt.trim(firstNameValueBinding.nameEditTxt.getText().toString()).toString());
                                                                                AddKidBinding lastNameValueBinding = this.fragment.binding;
                                                                                if (lastNameValueBinding != null) {
                                                                                    String lastNameValue = e_2.c(StringsKt.trim(lastNameValueBinding.familyEditTxt.getText().toString()).toString());
                                                                                    AddKidBinding fatherNameValueBinding = this.fragment.binding;
                                                                                    if (fatherNameValueBinding != null) {
                                                                                        String fatherNameValue = e_2.c(StringsKt.trim(fatherNameValueBinding.nicknameEditTxt.getText().toString()).toString());
                                                                                        AddKidBinding heightCheckBinding = this.fragment.binding;
                                                                                        if (heightCheckBinding != null) {
                                                                                            // Height stays 0.0 when Preconditions2.equalsValue
                                                                                            // matches the input against "". Otherwise it is
                                                                                            // read with Double.parseDouble.
                                                                                            double height = 0.0d;
                                                                                            if (!Preconditions2.equalsValue(heightCheckBinding.birthWeightEditTxt, "")) {
                                                                                                AddKidBinding heightReadBinding = this.fragment.binding;
                                                                                                if (heightReadBinding != null) {
                                                                                                    // If the string returned by e_2.c is, for example,
                                                                                                    // "abc", Double.parseDouble throws
                                                                                                    // NumberFormatException, while "2.5" would give 2.5.
                                                                                                    height = Double.parseDouble(e_2.c(StringsKt.trim(heightReadBinding.birthWeightEditTxt.getText().toString()).toString()));
                                                                                                } else {
                                                                                                    // This else covers the binding turning null between
                                                                                                    // the check and the read.
                                                                                                    // throwUninitializedPropertyAccessException is
                                                                                                    // followed by throw null, so even if that call
                                                                                                    // returns, a NullPointerException stops the click.
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                            AddKidBinding weightCheckBinding = this.fragment.binding;
                                                                                            if (weightCheckBinding != null) {
                                                                                                // Weight follows the same rule as height: it
                                                                                                // defaults to 0.0 and is read with parseDouble.
                                                                                                double weight = 0.0d;
                                                                                                if (!Preconditions2.equalsValue(weightCheckBinding.birthHeightEditTxt, "")) {
                                                                                                    AddKidBinding weightReadBinding = this.fragment.binding;
                                                                                                    if (weightReadBinding != null) {
                                                                                                        weight = Double.parseDouble(e_2.c(StringsKt.trim(weightReadBinding.birthHeightEditTxt.getText().toString()).toString()));
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                }
                                                                                                AddKidBinding birthDateValueBinding = this.fragment.binding;
                                                                                                if (birthDateValueBinding != null) {
                                                                                                    String birthDateValue = e_2.c(StringsKt.trim(birthDateValueBinding.birthDateTxt.getText().toString()).toString());
                                                                                                    AddKidBinding birthOrderCheckBinding = this.fragment.binding;
                                                                                                    if (birthOrderCheckBinding != null) {
                                                                                                        // Integer fields start at 0 and are replaced only
                                                                                                        // when equalsValue does not match the view against
                                                                                                        // "". Unlike height and weight, they are read by
                                                                                                        // Preconditions2.parseInt straight from the view,
                                                                                                        // without the trim and e_2.c step used for the
                                                                                                        // double fields.
                                                                                                        int birthOrderValue = 0;
                                                                                                        if (!Preconditions2.equalsValue(birthOrderCheckBinding.childNoEditTxt, "")) {
                                                                                                            AddKidBinding birthOrderReadBinding = this.fragment.binding;
                                                                                                            if (birthOrderReadBinding != null) {
                                                                                                                // parseInt is given the view itself rather than a
                                                                                                                // string. Any exception it throws other than
                                                                                                                // NumberFormatException is not caught by this case.
                                                                                                                birthOrderValue = Preconditions2.parseInt(birthOrderReadBinding.childNoEditTxt);
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        }
                                                                                                        AddKidBinding brotherCountCheckBinding = this.fragment.binding;
                                                                                                        if (brotherCountCheckBinding != null) {
                                                                                                            int brotherCountValue = 0;
                                                                                                            if (!Preconditions2.equalsValue(brotherCountCheckBinding.sistersNoEditTxt, "")) {
                                                                                                                AddKidBinding brotherCountReadBinding = this.fragment.binding;
                                                                                                                if (brotherCountReadBinding != null) {
                                                                                                                    brotherCountValue = Preconditions2.parseInt(brotherCountReadBinding.sistersNoEditTxt);
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            }
                                                                                                            AddKidBinding sisterCountCheckBinding = this.fragment.binding;
                                                                                                            if (sisterCountCheckBinding != null) {
                                                                                                                int sisterCountValue = 0;
                                                                                                                if (!Preconditions2.equalsValue(sisterCountCheckBinding.brothersNoEditTxt, "")) {
                                                                                                                    AddKidBinding sisterCountReadBinding = this.fragment.binding;
                                                                                                                    if (sisterCountReadBinding != null) {
                                                                                                                        sisterCountValue = Preconditions2.parseInt(sisterCountReadBinding.brothersNoEditTxt);
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                }
                                                                                                                AddKidBinding gestationWeeksCheckBinding = this.fragment.binding;
                                                                                                                if (gestationWeeksCheckBinding != null) {
                                                                                                                    int gestationWeeksValue = 0;
                                                                                                                    if (!Preconditions2.equalsValue(gestationWeeksCheckBinding.nowWeightEditTxt, "")) {
                                                                                                                        AddKidBinding gestationWeeksReadBinding = this.fragment.binding;
                                                                                                                        if (gestationWeeksReadBinding != null) {
                                                                                                                            // gestationWeeksValue, like the three values after
                                                                                                                            // it, keeps 0 when its view matches "" and otherwise
                                                                                                                            // takes the parseInt result, so blank optional input
                                                                                                                            // reaches the body as 0, just as it counted as zero
                                                                                                                            // in the check.
                                                                                                                            gestationWeeksValue = Preconditions2.parseInt(gestationWeeksReadBinding.nowWeightEditTxt);
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    AddKidBinding birthWeightCheckBinding = this.fragment.binding;
                                                                                                                    if (birthWeightCheckBinding != null) {
                                                                                                                        int birthWeightValue = 0;
                                                                                                                        if (!Preconditions2.equalsValue(birthWeightCheckBinding.nowHeightEditTxt, "")) {
                                                                                                                            AddKidBinding birthWeightReadBinding = this.fragment.binding;
                                                                                                                            if (birthWeightReadBinding != null) {
                                                                                                                                birthWeightValue = Preconditions2.parseInt(birthWeightReadBinding.nowHeightEditTxt);
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        AddKidBinding birthHeightCheckBinding = this.fragment.binding;
                                                                                                                        if (birthHeightCheckBinding != null) {
                                                                                                                            int birthHeightValue = 0;
                                                                                                                            if (!Preconditions2.equalsValue(birthHeightCheckBinding.morningWakeupEditTxt, "")) {
                                                                                                                                AddKidBinding birthHeightReadBinding = this.fragment.binding;
                                                                                                                                if (birthHeightReadBinding != null) {
                                                                                                                                    birthHeightValue = Preconditions2.parseInt(birthHeightReadBinding.morningWakeupEditTxt);
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            AddKidBinding headSizeCheckBinding = this.fragment.binding;
                                                                                                                            if (headSizeCheckBinding != null) {
                                                                                                                                int headSizeValue = 0;
                                                                                                                                if (!Preconditions2.equalsValue(headSizeCheckBinding.eveningSleepEditTxt, "")) {
                                                                                                                                    AddKidBinding headSizeReadBinding = this.fragment.binding;
                                                                                                                                    if (headSizeReadBinding != null) {
                                                                                                                                        headSizeValue = Preconditions2.parseInt(headSizeReadBinding.eveningSleepEditTxt);
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                AddKidBinding apgarScoreCheckBinding = this.fragment.binding;
                                                                                                                                if (apgarScoreCheckBinding != null) {
                                                                                                                                    int apgarScoreValue = 0;
                                                                                                                                    if (!Preconditions2.equalsValue(apgarScoreCheckBinding.nightSleepEditTxt, "")) {
                                                                                                                                        AddKidBinding apgarScoreReadBinding = this.fragment.binding;
                                                                                                                                        if (apgarScoreReadBinding != null) {
                                                                                                                                            apgarScoreValue = Preconditions2.parseInt(apgarScoreReadBinding.nightSleepEditTxt);
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // AddChildReqBody takes its arguments by position.
                                                                                                                                    // Several neighbours are ints, such as
                                                                                                                                    // sisterCountValue before brotherCountValue and
                                                                                                                                    // apgarScoreValue before headSizeValue, so swapping
                                                                                                                                    // two of them still compiles but sends each value in
                                                                                                                                    // the other's place. The 0 after gender, the "" and
                                                                                                                                    // true at the end, and childTypeId from the fragment
                                                                                                                                    // do not come from the form.
                                                                                                                                    AddChildReqBody body = new AddChildReqBody(initialText, userId, firstNameValue, lastNameValue, fatherNameValue, gender, 0, birthOrderValue, height, weight, birthDateValue, sisterCountValue, brotherCountValue, gestationWeeksValue, birthWeightValue, birthHeightValue, apgarScoreValue, headSizeValue, this.fragment.childTypeId, "", true);
                                                                                                                                    // The view model is checked only after the body is
                                                                                                                                    // built, so a missing view model throws with the
                                                                                                                                    // addChildViewModel message and the request is
                                                                                                                                    // dropped; the form is left as it is.
                                                                                                                                    AddChildViewModel viewModel = this.fragment.addChildViewModel;
                                                                                                                                    if (viewModel != null) {
                                                                                                                                        // The token is the same userId already placed in the
                                                                                                                                        // body, read a second time from the fragment.
                                                                                                                                        String token = this.fragment.userId;
                                                                                                                                        Intrinsics.checkNotNullParameter(token, "token");
                                                                                                                                        // The AddChildSuspendLambda gets the view model, the
                                                                                                                                        // token and the body, and is passed with the view
                                                                                                                                        // model's ViewModelKt scope to m1_2.p0. onClick
                                                                                                                                        // returns right after this call, so no result of the
                                                                                                                                        // request is handled in this method, and a second
                                                                                                                                        // click builds and passes another request.
                                                                                                                                        m1_2.p0(ViewModelKt.getViewModelScope(viewModel), null, new AddChildSuspendLambda(viewModel, token, body), 3);
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("addChildViewModel");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // Tail of the conversion pass: each throw pair
                                                                                                                                // closes one binding check, innermost first, from
                                                                                                                                // apgarScoreCheckBinding out to
                                                                                                                                // firstNameValueBinding, and is reached only when
                                                                                                                                // the binding is null at that step.
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Reached when any required field is empty or gender
                                                                        // is -1. The fragment's X() and Y() results, 3, 1000
                                                                        // and the fixed message string go to e_2.q, and
                                                                        // nothing is cleared or sent.
                                                                        BaseFragment baseFragment = this.fragment;
                                                                        e_2.q(baseFragment.X(), baseFragment.Y(), 3, 1000, "\u062a\u0645\u0627\u0645 \u0645\u0648\u0627\u0632\u062f \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f.");
                                                                        return;
                                                                    }
                                                                    // Tail of the reading pass, in the same reverse
                                                                    // order: this pair is for apgarScoreBinding, and the
                                                                    // last one in the case is for firstNameBinding.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                } catch (NumberFormatException e) {
                    BaseFragment baseFragment = this.fragment;
                    e_2.q(baseFragment.X(), baseFragment.Y(), 3, 1000, "\u062a\u0645\u0627\u0645 \u0645\u0648\u0627\u0632\u062f \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f.");
                    // This return is needed because the try sits at the end of case 1: without it,
                    // control would fall through into case 2 and call setGender(1) after showing
                    // the message.
                    return;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // setGender receives 1 here and 2 in case 3, and any value other than -1 satisfies
                // the gender check in the submit path.
                this.fragment.setGender(1);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setGender(2);
                return;
            }
            // Cases 4 and 5 mirror each other: this one gives kidInfoTabRel the ic_cloud
            // background and shows kidInfoLin, the other does the same for kidGrowthTabRel and
            // kidGrowthLin, and each gives the other tab null_white and hides its panel. Keeping
            // the four calls paired leaves exactly one panel shown, with its own tab highlighted,
            // after either click.
            case 4: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AddKidBinding generalTabBinding = this.fragment.binding;
                if (generalTabBinding != null) {
                    generalTabBinding.kidInfoTabRel.setBackgroundResource(R.drawable.ic_cloud);
                    AddKidBinding medicalTabBinding = this.fragment.binding;
                    if (medicalTabBinding != null) {
                        medicalTabBinding.kidGrowthTabRel.setBackgroundResource(R.drawable.null_white);
                        AddKidBinding generalPanelBinding = this.fragment.binding;
                        if (generalPanelBinding != null) {
                            generalPanelBinding.kidInfoLin.setVisibility(View.VISIBLE);
                            AddKidBinding medicalPanelBinding = this.fragment.binding;
                            if (medicalPanelBinding != null) {
                                // GONE removes the hidden panel from layout rather than leaving
                                // blank space. Its views keep their text, and the submit path
                                // reads them whatever their visibility, so a required field on the
                                // hidden panel still blocks submission.
                                medicalPanelBinding.kidGrowthLin.setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The same four calls as case 4 with the roles swapped; a change to the backgrounds or
            // visibility in one case needs the matching change in the other.
            case 5: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AddKidBinding generalTabBinding = this.fragment.binding;
                if (generalTabBinding != null) {
                    generalTabBinding.kidInfoTabRel.setBackgroundResource(R.drawable.null_white);
                    AddKidBinding medicalTabBinding = this.fragment.binding;
                    if (medicalTabBinding != null) {
                        medicalTabBinding.kidGrowthTabRel.setBackgroundResource(R.drawable.ic_cloud);
                        AddKidBinding generalPanelBinding = this.fragment.binding;
                        if (generalPanelBinding != null) {
                            generalPanelBinding.kidInfoLin.setVisibility(View.GONE);
                            AddKidBinding medicalPanelBinding = this.fragment.binding;
                            if (medicalPanelBinding != null) {
                                medicalPanelBinding.kidGrowthLin.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // X() is passed as the Activity for the dialog; unlike the back case, no
                // MainActivity cast is made here.
                Activity activity = this.fragment.X();
                AddKidBinding dateBinding = this.fragment.binding;
                if (dateBinding != null) {
                    // The picker starts from the current birthDateTxt text, read here without the
                    // trim used in the submit path. The SelectionListener gets the fragment and 1,
                    // while the one in the default case gets 0.
                    PickerDialogs.showDialog(activity, dateBinding.birthDateTxt.getText().toString(), new SelectionListener(this.fragment, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached for every mode outside 0 to 6. It passes the fragment's items as they are at
            // click time to showKidDiseasePicker and, unlike cases 4 to 6, does not read the
            // binding.
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PickerDialogs.showKidDiseasePicker(this.fragment.X(), this.fragment.items, new SelectionListener(this.fragment, 0));
                return;
            }
        }
    }
}
