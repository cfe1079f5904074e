/*
 * Handles clicks on the parent-profile screen through one listener whose index picks the
 * behaviour: 0 goes back, 1 continues or submits, 2 and 3 choose the mother or father card, 4
 * opens the city picker, and any other index opens the date picker. Every case reads and writes
 * fields on the shared ParentsProfileFragment. Cases 2 and 3 set selectedStateId,
 * parentProfileTitle and isLoading, and case 1 needs these before it reacts. Case 1 takes two
 * presses: the first swaps the choice panel for the form, and the second builds an
 * UpdateParentReqBody and launches updateParent. Case 0 undoes the first press.
 */
package app.auth.parents;

import android.app.Activity;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.general.city.City;
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncData;
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResponse;
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResult;
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.m1_2;

import app.dialog.PickerDialogs;
import app.sync2.CityPickerViewModel;
import app.ui.binding.ParentsProfileBinding;
import checks.Preconditions2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import app.network.Result;
import app.network.SuccessResult;
import kotlin.text.StringsKt;
import userprofile.UpdateParentCoroutineKt;
import userprofile.UpdateParentDataViewModel;

/**
 * The listener keeps no state beyond its two final fields. Every effect of a click lands on the
 * fragment or its views, so listeners built for the same fragment see each other's changes.
 */
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 4 select a case, and any other value, such as 5
     * or -1, takes the default date-picker branch.
     */
    public final int index;
    /**
     * The screen whose binding, flags and view models every branch uses. It is also handed to
     * CityPickerListener and SelectionListener as their owner.
     */
    public final ParentsProfileFragment fragment;

    public ProfileClickListener(ParentsProfileFragment parentsProfileFragment, int i) {
        this.index = i;
        this.fragment = parentsProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        ParentsProfileFragment fragment = this.fragment;
        // Each case returns or throws before the next label, so exactly one branch runs per click.
        switch (i) {
            // Back button. With the form showing, it rebuilds the choice panel on the same screen
            // instead of leaving it.
            case 0:
                // Fails with Kotlin's null-parameter exception if the listener was built with a
                // null fragment. Each case repeats this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isSubmitting) {
                    ParentsProfileBinding parentsProfileBinding = fragment.binding;
                    // binding is read again before every view access. If it is null, the Kotlin
                    // helper throws UninitializedPropertyAccessException naming binding, so the
                    // throw null after it never runs. The same pattern repeats throughout.
                    if (parentsProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // These four visibility changes exactly reverse the ones case 1 makes on its
                    // first press, so the two cases must be changed together.
                    parentsProfileBinding.chooseParentLin.setVisibility(View.VISIBLE);
                    ParentsProfileBinding parentsProfileBinding2 = fragment.binding;
                    if (parentsProfileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    parentsProfileBinding2.parentInfoLin.setVisibility(View.GONE);
                    ParentsProfileBinding parentsProfileBinding3 = fragment.binding;
                    if (parentsProfileBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    parentsProfileBinding3.parentProfileTitleTxt.setVisibility(View.GONE);
                    ParentsProfileBinding parentsProfileBinding4 = fragment.binding;
                    if (parentsProfileBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    parentsProfileBinding4.parentImgRel.setVisibility(View.GONE);
                    ParentsProfileBinding parentsProfileBinding5 = fragment.binding;
                    if (parentsProfileBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The action button goes from the register label that case 1 set back to the
                    // continue label.
                    String continueText = fragment.getContext().getString(R.string._continue);
                    parentsProfileBinding5.continueTitleTxt.setText(continueText);
                    // Only isSubmitting is reset. isLoading, selectedStateId and parentProfileTitle
                    // keep their values, so returning to the form shows the same parent choice.
                    fragment.isSubmitting = false;
                    return;
                }
                ((MainActivity) fragment.getActivity()).onBackPressed();
                return;
            // Continue and register button. Nothing happens until a parent card has been chosen.
            // After that, the first press opens the form and the second sends it.
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 2 and 3 set isLoading to true together with selectedStateId. While it is
                // false, the tap skips this block and reaches the return after it.
                if (fragment.isLoading) {
                    // First press: the choice panel is swapped for the form, and the button is
                    // relabelled as register.
                    if (!fragment.isSubmitting) {
                        ParentsProfileBinding parentsProfileBinding6 = fragment.binding;
                        if (parentsProfileBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        parentsProfileBinding6.chooseParentLin.setVisibility(View.GONE);
                        ParentsProfileBinding parentsProfileBinding7 = fragment.binding;
                        if (parentsProfileBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        parentsProfileBinding7.parentInfoLin.setVisibility(View.VISIBLE);
                        ParentsProfileBinding parentsProfileBinding8 = fragment.binding;
                        if (parentsProfileBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        parentsProfileBinding8.parentProfileTitleTxt.setVisibility(View.VISIBLE);
                        ParentsProfileBinding parentsProfileBinding9 = fragment.binding;
                        if (parentsProfileBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        parentsProfileBinding9.parentImgRel.setVisibility(View.VISIBLE);
                        ParentsProfileBinding parentsProfileBinding10 = fragment.binding;
                        if (parentsProfileBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String registerText = fragment.getContext().getString(R.string.register);
                        parentsProfileBinding10.continueTitleTxt.setText(registerText);
                        ParentsProfileBinding parentsProfileBinding11 = fragment.binding;
                        if (parentsProfileBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The title is whatever case 2 or 3 last stored, for example the
                        // moms_profile string after the mother card was tapped.
                        parentsProfileBinding11.parentProfileTitleTxt.setText(fragment.parentProfileTitle);
                        // From now on, a press on this button takes the submit path below. Sending
                        // does not clear isSubmitting, so each further press builds and sends
                        // another body.
                        fragment.isSubmitting = true;
                        return;
                    }
                    // Example: after the mother card, selectedStateId is 1 and the first branch
                    // fills the mother's slots. After the father card it is 2 and the else branch
                    // runs.
                    int selectedState = fragment.selectedStateId;
                    // Stays 0.0 when the weight field is empty, and the body then carries 0.0.
                    double decimalValue = 0.0;
                    UpdateParentReqBody updateParentReqBody;
                    if (selectedState == 1) {
                        // The same fragment.userId goes into the body here and is later passed as
                        // the token argument.
                        String userId = fragment.userId;
                        ParentsProfileBinding parentsProfileBinding12 = fragment.binding;
                        if (parentsProfileBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each text value is the field content passed through StringsKt.trim and then
                        // e_2.c before it goes into the request.
                        String firstText = e_2.c(StringsKt.trim(parentsProfileBinding12.nameEditTxt.getText().toString()).toString());
                        ParentsProfileBinding parentsProfileBinding13 = fragment.binding;
                        if (parentsProfileBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String secondText = e_2.c(StringsKt.trim(parentsProfileBinding13.familyEditTxt.getText().toString()).toString());
                        ParentsProfileBinding parentsProfileBinding14 = fragment.binding;
                        if (parentsProfileBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The birth date is taken as text from birthDateTxt, which the default
                        // case's picker fills. It is not parsed here.
                        String pickerText = e_2.c(StringsKt.trim(parentsProfileBinding14.birthDateTxt.getText().toString()).toString());
                        ParentsProfileBinding parentsProfileBinding15 = fragment.binding;
                        if (parentsProfileBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only a non-empty field is parsed. Text that Double.parseDouble rejects
                        // ends the click before any request is sent.
                        if (!Preconditions2.textEquals(parentsProfileBinding15.weightEditTxt, "")) {
                            ParentsProfileBinding parentsProfileBinding16 = fragment.binding;
                            if (parentsProfileBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            try {
                                // parseDouble receives the text that e_2.c returns for the trimmed
                                // field, and Java's rules for double literals decide what it
                                // accepts, such as 72.5.
                                decimalValue = Double.parseDouble(e_2.c(StringsKt.trim(parentsProfileBinding16.weightEditTxt.getText().toString()).toString()));
                            } catch (NumberFormatException e) {
                                // Returns without any message and with isSubmitting still true, so
                                // the form stays open for another press.
                                return;
                            }
                        }
                        ParentsProfileBinding parentsProfileBinding17 = fragment.binding;
                        if (parentsProfileBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A non-empty height is read as an int through Preconditions2.textToInt,
                        // and an empty field gives 0. Only the weight read has a catch around it
                        // here.
                        int numberValue = !Preconditions2.textEquals(parentsProfileBinding17.heightEditTxt, "") ? Preconditions2.textToInt(parentsProfileBinding17.heightEditTxt) : 0;
                        // stateId is not read from a field. It is selectedStateId, the 1 or 2 set
                        // by the mother or father card. cityId is selectedCityId, which this
                        // listener never assigns.
                        int stateId = fragment.selectedStateId;
                        int cityId = fragment.selectedCityId;
                        // In this branch the three texts, the number and the decimal fill the
                        // mother's slots. The father's text slots stay empty and his numbers 0.
                        updateParentReqBody = new UpdateParentReqBody("", userId, cityId, stateId, firstText, secondText, pickerText, numberValue, decimalValue, "", "", "", 0, 0.0d);
                    } else {
                        // The field reads below repeat the mother branch step for step. Only the
                        // body slots they fill differ.
                        String userId = fragment.userId;
                        ParentsProfileBinding parentsProfileBinding18 = fragment.binding;
                        if (parentsProfileBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String firstText = e_2.c(StringsKt.trim(parentsProfileBinding18.nameEditTxt.getText().toString()).toString());
                        ParentsProfileBinding parentsProfileBinding19 = fragment.binding;
                        if (parentsProfileBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String secondText = e_2.c(StringsKt.trim(parentsProfileBinding19.familyEditTxt.getText().toString()).toString());
                        ParentsProfileBinding parentsProfileBinding20 = fragment.binding;
                        if (parentsProfileBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String pickerText = e_2.c(StringsKt.trim(parentsProfileBinding20.birthDateTxt.getText().toString()).toString());
                        ParentsProfileBinding parentsProfileBinding21 = fragment.binding;
                        if (parentsProfileBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!Preconditions2.textEquals(parentsProfileBinding21.weightEditTxt, "")) {
                            ParentsProfileBinding parentsProfileBinding22 = fragment.binding;
                            if (parentsProfileBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            try {
                                decimalValue = Double.parseDouble(e_2.c(StringsKt.trim(parentsProfileBinding22.weightEditTxt.getText().toString()).toString()));
                            } catch (NumberFormatException e) {
                                // As in the mother branch, a weight that cannot be parsed ends the
                                // click and no request is sent.
                                return;
                            }
                        }
                        ParentsProfileBinding parentsProfileBinding23 = fragment.binding;
                        if (parentsProfileBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Height again defaults to 0 when its field is empty.
                        int numberValue = !Preconditions2.textEquals(parentsProfileBinding23.heightEditTxt, "") ? Preconditions2.textToInt(parentsProfileBinding23.heightEditTxt) : 0;
                        int stateId = fragment.selectedStateId;
                        int cityId = fragment.selectedCityId;
                        // This branch mirrors the other one. The mother's slots stay empty with 0,
                        // and the texts and numbers move to the father's slots. Keep both
                        // argument lists aligned when the request changes.
                        updateParentReqBody = new UpdateParentReqBody("", userId, cityId, stateId, "", "", "", 0, 0.0d, firstText, secondText, pickerText, numberValue, decimalValue);
                    }
                    // The view model is read from the fragment. If it was never assigned, the
                    // click throws below instead of sending.
                    UpdateParentDataViewModel updateParentDataViewModel = fragment.parentViewModel;
                    if (updateParentDataViewModel != null) {
                        // The token is the fragment's userId, the same value already placed in the
                        // body.
                        String token = fragment.userId;
                        Intrinsics.checkNotNullParameter(token, "token");
                        // The lambda passed to m1_2.p0 with the view model's scope calls
                        // updateParent with the view model, the token and the body. This method
                        // then returns, and nothing here reads the outcome.
                        m1_2.p0(ViewModelKt.getViewModelScope(updateParentDataViewModel), null, (scope, continuation) -> UpdateParentCoroutineKt.updateParent(updateParentDataViewModel, token, updateParentReqBody, continuation), 3);
                        return;
                    }
                    // The exception names updateParentViewModel, which is the label a crash from
                    // this path will show.
                    Intrinsics.throwUninitializedPropertyAccessException("updateParentViewModel");
                    throw null;
                }
                // Reached when isLoading is false, so the tap is ignored until a parent card is
                // chosen.
                return;
            // Mother card. Fills this card, outlines the father card, swaps text colours, and
            // stores the mother title and image.
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Tapping the card that is already selected does nothing, so the styling below
                // runs only on a change.
                if (fragment.selectedStateId != 1) {
                    ParentsProfileBinding parentsProfileBinding24 = fragment.binding;
                    if (parentsProfileBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The filled drawable marks the selected card and the bordered one marks the
                    // other. Case 3 applies the same pair the other way round.
                    parentsProfileBinding24.completeMomProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color2);
                    ParentsProfileBinding parentsProfileBinding25 = fragment.binding;
                    if (parentsProfileBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    parentsProfileBinding25.completeDadProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color_border2);
                    ParentsProfileBinding parentsProfileBinding26 = fragment.binding;
                    if (parentsProfileBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The selected card's text is white on the filled background, and the other
                    // card's text is black. Each colour is looked up through ContextCompat on
                    // every tap.
                    int motherTitleSelectedColor = ContextCompat.getColor(fragment.getContext(), R.color.white);
                    parentsProfileBinding26.momTitle1Txt.setTextColor(motherTitleSelectedColor);
                    ParentsProfileBinding parentsProfileBinding27 = fragment.binding;
                    if (parentsProfileBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int motherSubtitleSelectedColor = ContextCompat.getColor(fragment.getContext(), R.color.white);
                    parentsProfileBinding27.momTitle2Txt.setTextColor(motherSubtitleSelectedColor);
                    ParentsProfileBinding parentsProfileBinding28 = fragment.binding;
                    if (parentsProfileBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int fatherTitleUnselectedColor = ContextCompat.getColor(fragment.getContext(), R.color.black);
                    parentsProfileBinding28.dadTitle1Txt.setTextColor(fatherTitleUnselectedColor);
                    ParentsProfileBinding parentsProfileBinding29 = fragment.binding;
                    if (parentsProfileBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int fatherSubtitleUnselectedColor = ContextCompat.getColor(fragment.getContext(), R.color.black);
                    parentsProfileBinding29.dadTitle2Txt.setTextColor(fatherSubtitleUnselectedColor);
                    // Stored rather than shown now. Case 1 puts this title on
                    // parentProfileTitleTxt when it opens the form.
                    String momsTitle = fragment.getContext().getString(R.string.moms_profile);
                    // Throws if getString returned null, which the Kotlin non-null String type
                    // does not permit.
                    Intrinsics.checkNotNullExpressionValue(momsTitle, "cntxt.getString(R.string.moms_profile)");
                    fragment.parentProfileTitle = momsTitle;
                    ParentsProfileBinding parentsProfileBinding30 = fragment.binding;
                    if (parentsProfileBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    parentsProfileBinding30.parentImg.setImageResource(R.drawable.ic_mother);
                    // These two assignments unlock case 1 and select its mother branch, since 1 is
                    // the value case 1 tests for.
                    fragment.isLoading = true;
                    fragment.selectedStateId = 1;
                    return;
                }
                return;
            // Father card. Mirrors case 2 with selectedStateId 2, the dads_profile title and the
            // father image.
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A second tap on the already selected father card is ignored.
                if (fragment.selectedStateId != 2) {
                    ParentsProfileBinding parentsProfileBinding31 = fragment.binding;
                    if (parentsProfileBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Here the mother card gets the bordered drawable and the father card the
                    // filled one.
                    parentsProfileBinding31.completeMomProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color_border2);
                    ParentsProfileBinding parentsProfileBinding32 = fragment.binding;
                    if (parentsProfileBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    parentsProfileBinding32.completeDadProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color2);
                    ParentsProfileBinding parentsProfileBinding33 = fragment.binding;
                    if (parentsProfileBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The colours reverse case 2: the mother texts become black and the father
                    // texts white.
                    int motherTitleUnselectedColor = ContextCompat.getColor(fragment.getContext(), R.color.black);
                    parentsProfileBinding33.momTitle1Txt.setTextColor(motherTitleUnselectedColor);
                    ParentsProfileBinding parentsProfileBinding34 = fragment.binding;
                    if (parentsProfileBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int motherSubtitleUnselectedColor = ContextCompat.getColor(fragment.getContext(), R.color.black);
                    parentsProfileBinding34.momTitle2Txt.setTextColor(motherSubtitleUnselectedColor);
                    ParentsProfileBinding parentsProfileBinding35 = fragment.binding;
                    if (parentsProfileBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int fatherTitleSelectedColor = ContextCompat.getColor(fragment.getContext(), R.color.white);
                    parentsProfileBinding35.dadTitle1Txt.setTextColor(fatherTitleSelectedColor);
                    ParentsProfileBinding parentsProfileBinding36 = fragment.binding;
                    if (parentsProfileBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int fatherSubtitleSelectedColor = ContextCompat.getColor(fragment.getContext(), R.color.white);
                    parentsProfileBinding36.dadTitle2Txt.setTextColor(fatherSubtitleSelectedColor);
                    // As in case 2, the title waits in parentProfileTitle until case 1 opens the
                    // form.
                    String dadsTitle = fragment.getContext().getString(R.string.dads_profile);
                    Intrinsics.checkNotNullExpressionValue(dadsTitle, "cntxt.getString(R.string.dads_profile)");
                    fragment.parentProfileTitle = dadsTitle;
                    ParentsProfileBinding parentsProfileBinding37 = fragment.binding;
                    if (parentsProfileBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    parentsProfileBinding37.parentImg.setImageResource(R.drawable.ic_father);
                    // In case 1 any value other than 1 fills the father's slots. This case stores
                    // 2.
                    fragment.isLoading = true;
                    fragment.selectedStateId = 2;
                    return;
                }
                return;
            // City field. Opens a picker over the cities that cityPickerViewModel already holds.
            // This case starts no load of its own.
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                CityPickerViewModel cityPickerViewModel = fragment.cityPickerViewModel;
                if (cityPickerViewModel != null) {
                    // The value read from liveData is cast to Result. Only a SuccessResult is
                    // unwrapped, and anything else gives null.
                    Result cityResult = (Result) cityPickerViewModel.liveData.d();
                    LoadCitiesAsyncResponse loadCitiesAsyncResponse = cityResult instanceof SuccessResult ? (LoadCitiesAsyncResponse) ((SuccessResult) cityResult).data : null;
                    LoadCitiesAsyncResult loadCitiesAsyncResult = null;
                    // Data, list and result are null-checked in turn, so a gap at any level gives
                    // a null city list.
                    LoadCitiesAsyncData loadCitiesAsyncData = loadCitiesAsyncResponse != null ? loadCitiesAsyncResponse.getData() : null;
                    if (loadCitiesAsyncData != null) {
                        loadCitiesAsyncResult = loadCitiesAsyncData.getList();
                    }
                    ArrayList<City> cities = loadCitiesAsyncResult != null ? loadCitiesAsyncResult.getResult() : null;
                    // If the cities are not loaded yet, or any step above was null, no dialog
                    // opens.
                    if (cities == null) {
                        return;
                    }
                    // The picker gets the loaded list and a CityPickerListener that holds this
                    // fragment with index 0.
                    PickerDialogs.showCityPicker(activity, cities, new CityPickerListener(fragment, 0));
                    return;
                }
                // Thrown when cityPickerViewModel was never assigned on the fragment.
                Intrinsics.throwUninitializedPropertyAccessException("cityPickerViewModel");
                throw null;
            // Birth-date field, and any index not listed above.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity hostActivity = fragment.getActivity();
                ParentsProfileBinding parentsProfileBinding38 = fragment.binding;
                if (parentsProfileBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The dialog gets the current birthDateTxt text. SelectionListener.onDatePicked
                // sets birthDateTxt on the fragment's view to the date it receives, and case 1
                // later reads that field.
                PickerDialogs.showDialog(hostActivity, parentsProfileBinding38.birthDateTxt.getText().toString(), new SelectionListener(fragment, 0));
                return;
        }
    }
}
