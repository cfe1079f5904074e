/*
 * Handles every click on the parent profile screen, where each instance carries an action code
 * that picks one branch of onClick and acts on the fragment passed in. The branches share state
 * held on that fragment: cases 4 and 5 pick the mother or father and set isRefreshing, and case 3
 * then needs two presses, one to fill the edit form and one to build and send the update. Case 0
 * undoes the first of those presses. Cases 1 and 2 switch tabs, cases 6 and 7 open the city and
 * date pickers, and any other code opens the change-password screen.
 */
package app.parent.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.base.ActivityHost;
import app.ui.changepassword.ChangePasswordFragment;
import app.sync2.CityPickerViewModel;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import app.dialog.PickerDialogs;
import checks.Preconditions2;
import app.auth.parents.CityPickerListener;
import app.auth.parents.SelectionListener;
import app.network.Result;
import app.network.SuccessResult;
import kotlin.text.StringsKt;
import userprofile.UpdateParentCoroutineKt;
import userprofile.UpdateParentDataViewModel;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.general.city.City;
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncData;
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResponse;
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResult;
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.m1_2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Each clickable view gets its own instance, so one class serves all of the screen's buttons
 * without holding any state of its own.
 */
public final class ParentProfileClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: codes 0 to 7 have their own cases, and every other value
     * falls through to the change-password branch.
     */
    public final int action;
    /**
     * The fragment whose binding views and state fields every branch reads and changes; the
     * listener itself stores nothing else.
     */
    public final ParentsProfileFragment owner;

    public ParentProfileClickListener(ParentsProfileFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The fragment reference is read once, and every branch below then works on this local
        // copy.
        ParentsProfileFragment fragment = owner;
        switch (action) {
            case 0: {
                // Leaves edit mode, or goes back when not editing
                if (fragment.pendingUpdate) {
                    // pendingUpdate is true only after a first press of case 3, so this restores
                    // the parent chooser, hides the info form and resets the button label that
                    // case 3 changed to the register text.
                    fragment.binding.chooseParentLin.setVisibility(View.VISIBLE);
                    fragment.binding.parentInfoLin.setVisibility(View.GONE);
                    // The button text goes back to the continue string so that the next press of
                    // case 3 is taken as a first press again.
                    String continueText = fragment.getHostContext().getString(R.string._continue);
                    fragment.binding.continueTitleTxt.setText(continueText);
                    fragment.pendingUpdate = false;
                } else {
                    ((MainActivity) fragment.getHostActivity()).onBackPressed();
                }
                return;
            }
            case 1: {
                // The profile tab is active: its background is highlighted, the report list is
                // hidden, and the scroll view and continue bar are shown. Case 2 is the exact
                // mirror.
                fragment.isReady = true;
                fragment.binding.profileTabRel.setBackgroundResource(R.drawable.ic_cloud);
                fragment.binding.reportTabRel.setBackgroundResource(R.drawable.null_white);
                fragment.binding.mainRecyclerView.setVisibility(View.GONE);
                fragment.binding.profileScrollView.setVisibility(View.VISIBLE);
                fragment.binding.continueRel.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                // The report tab is active, so the list is shown and the profile scroll view and
                // continue bar are hidden, and isReady is cleared.
                fragment.isReady = false;
                fragment.binding.reportTabRel.setBackgroundResource(R.drawable.ic_cloud);
                fragment.binding.profileTabRel.setBackgroundResource(R.drawable.null_white);
                fragment.binding.mainRecyclerView.setVisibility(View.VISIBLE);
                fragment.binding.profileScrollView.setVisibility(View.GONE);
                fragment.binding.continueRel.setVisibility(View.GONE);
                return;
            }
            case 3: {
                // First press fills the edit form, the second one sends the update
                if (fragment.isRefreshing) {
                    if (!fragment.pendingUpdate) {
                        fragment.binding.chooseParentLin.setVisibility(View.GONE);
                        fragment.binding.parentInfoLin.setVisibility(View.VISIBLE);
                        String registerText = fragment.getHostContext().getString(R.string.register);
                        fragment.binding.continueTitleTxt.setText(registerText);
                        // childId holds the mother's or father's profile title string set by case
                        // 4 or 5; here it is shown as the form heading.
                        fragment.binding.parentProfileTitleTxt.setText(fragment.childId);

                        fragment.pendingUpdate = true;

                        String text;
                        // selectedParentId 1 means the mother was chosen in case 4, and any other
                        // value fills the form from the father's fields.
                        if (fragment.selectedParentId == 1) {
                            // A stored value whose text is the word null is shown as empty, and
                            // the real value is shown otherwise.
                            text = Objects.equals(fragment.momUser.getMotherFirstName(), "null") ? "" : fragment.momUser.getMotherFirstName();
                            fragment.binding.nameEditTxt.setText(text);

                            text = Objects.equals(fragment.momUser.getMotherLastName(), "null") ? "" : fragment.momUser.getMotherLastName();
                            fragment.binding.familyEditTxt.setText(text);

                            // A missing birth date shows the four-dash placeholder in place of an
                            // empty field.
                            text = Objects.equals(fragment.momUser.getMotherBirthDateShamsi(), "null") ? fragment.getHostContext().getString(R.string.sgn_four_dash) : fragment.momUser.getMotherBirthDateShamsi();
                            fragment.binding.birthDateTxt.setText(text);

                            // Weight and height are turned to text before the check, and a missing
                            // value is shown as 0.
                            text = Objects.equals(String.valueOf(fragment.momUser.getMotherWeight()), "null") ? "0" : String.valueOf(fragment.momUser.getMotherWeight());
                            fragment.binding.weightEditTxt.setText(text);

                            text = Objects.equals(String.valueOf(fragment.momUser.getMotherHeight()), "null") ? "0" : String.valueOf(fragment.momUser.getMotherHeight());
                            fragment.binding.heightEditTxt.setText(text);
                        } else {
                            text = Objects.equals(fragment.momUser.getFatherFirstName(), "null") ? "" : fragment.momUser.getFatherFirstName();
                            fragment.binding.nameEditTxt.setText(text);

                            text = Objects.equals(fragment.momUser.getFatherLastName(), "null") ? "" : fragment.momUser.getFatherLastName();
                            fragment.binding.familyEditTxt.setText(text);

                            text = Objects.equals(fragment.momUser.getFatherBirthDateShamsi(), "null") ? fragment.getHostContext().getString(R.string.sgn_four_dash) : fragment.momUser.getFatherBirthDateShamsi();
                            fragment.binding.birthDateTxt.setText(text);

                            text = Objects.equals(String.valueOf(fragment.momUser.getFatherWeight()), "null") ? "0" : String.valueOf(fragment.momUser.getFatherWeight());
                            fragment.binding.weightEditTxt.setText(text);

                            text = Objects.equals(String.valueOf(fragment.momUser.getFatherHeight()), "null") ? "0" : String.valueOf(fragment.momUser.getFatherHeight());
                            fragment.binding.heightEditTxt.setText(text);
                        }

                        // The city id from the stored profile is kept on the fragment so that a
                        // later send uses it unless the city picker changes it.
                        fragment.selectedCityId = fragment.momUser.getRegionId();

                        if (fragment.selectedCityId == 0) {
                            text = fragment.getHostContext().getString(R.string.sgn_four_dash);
                            fragment.binding.livingStateTxt.setText(text);
                        }

                        // The region title is written here in all cases, and it replaces the
                        // placeholder set just above when the id is 0.
                        text = Objects.equals(fragment.momUser.getRegionTitle(), "null") ? fragment.getHostContext().getString(R.string.sgn_four_dash) : fragment.momUser.getRegionTitle();
                        fragment.binding.livingStateTxt.setText(text);
                    } else {
                        // Second press: the edited fields and the other parent's stored values are
                        // merged into one request body.
                        UpdateParentReqBody body;
                        if (fragment.selectedParentId == 1) {
                            String token = fragment.token;
                            int regionId = fragment.selectedCityId;

                            // Each field is trimmed before it goes into the body, so input such as
                            // " Sara " is stored without the spaces.
                            String firstName = e_2.c(StringsKt.trim(fragment.binding.nameEditTxt.getText().toString()).toString());
                            String lastName = e_2.c(StringsKt.trim(fragment.binding.familyEditTxt.getText().toString()).toString());
                            String birthDate = e_2.c(StringsKt.trim(fragment.binding.birthDateTxt.getText().toString()).toString());

                            // An empty weight is sent as 0.0. Non-numeric text ends the click before
                            // any request is sent.
                            double weight = 0.0;
                            // A weight field with text such as 72.5 is sent as 72.5, and an empty
                            // one is sent as 0.0.
                            if (!Preconditions2.textEquals(fragment.binding.weightEditTxt, "")) {
                                try {
                                    weight = Double.parseDouble(e_2.c(StringsKt.trim(fragment.binding.weightEditTxt.getText().toString()).toString()));
                                } catch (NumberFormatException e) {
                                    // The return leaves pendingUpdate true and the form open, so
                                    // the user can correct the weight and press again.
                                    return;
                                }
                            }

                            // An empty height field becomes 0, and any other text is converted by
                            // the Preconditions2 helper.
                            int height = Preconditions2.textEquals(fragment.binding.heightEditTxt, "") ? 0 : Preconditions2.textToInt(fragment.binding.heightEditTxt);

                            // The constructor takes the mother's fields first and the father's
                            // after them, so the edited values go in the first group and the
                            // father's stored values fill the second.
                            body = new UpdateParentReqBody("", token, regionId, 0, firstName, lastName, birthDate, height, weight, fragment.momUser.getFatherFirstName(), fragment.momUser.getFatherLastName(), fragment.momUser.getFatherBirthDateShamsi(), fragment.momUser.getFatherHeight(), fragment.momUser.getFatherWeight());
                        } else {
                            String token = fragment.token;
                            int regionId = fragment.selectedCityId;
                            String motherFirstName = fragment.momUser.getMotherFirstName();
                            String motherLastName = fragment.momUser.getMotherLastName();
                            String motherBirthDate = fragment.momUser.getMotherBirthDateShamsi();
                            double motherWeight = fragment.momUser.getMotherWeight();
                            int motherHeight = fragment.momUser.getMotherHeight();

                            String firstName = e_2.c(StringsKt.trim(fragment.binding.nameEditTxt.getText().toString()).toString());
                            String lastName = e_2.c(StringsKt.trim(fragment.binding.familyEditTxt.getText().toString()).toString());
                            String birthDate = e_2.c(StringsKt.trim(fragment.binding.birthDateTxt.getText().toString()).toString());

                            double weight = 0.0;
                            if (!Preconditions2.textEquals(fragment.binding.weightEditTxt, "")) {
                                try {
                                    weight = Double.parseDouble(e_2.c(StringsKt.trim(fragment.binding.weightEditTxt.getText().toString()).toString()));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                            }

                            int height = Preconditions2.textEquals(fragment.binding.heightEditTxt, "") ? 0 : Preconditions2.textToInt(fragment.binding.heightEditTxt);

                            body = new UpdateParentReqBody("", token, regionId, 0, motherFirstName, motherLastName, motherBirthDate, motherHeight, motherWeight, firstName, lastName, birthDate, height, weight);
                        }

                        // The sent values are copied onto the fragment's dadUser object before the
                        // request starts, so it holds the new data whatever the request's outcome.
                        fragment.dadUser.setMotherFirstName(body.getMotherFirstName());
                        fragment.dadUser.setMotherLastName(body.getMotherLastName());
                        fragment.dadUser.setMotherBirthDateShamsi(body.getMotherBirthDateShamsi());
                        fragment.dadUser.setMotherHeight(body.getMotherHeight());
                        // The weight is cast to int here, so an entered 72.5 is kept on this
                        // object as 72 while the body still sends 72.5.
                        fragment.dadUser.setMotherWeight((int) body.getMotherWeight());
                        fragment.dadUser.setFatherFirstName(body.getFatherFirstName());
                        fragment.dadUser.setFatherLastName(body.getFatherLastName());
                        fragment.dadUser.setFatherBirthDateShamsi(body.getFatherBirthDateShamsi());
                        fragment.dadUser.setFatherHeight(body.getFatherHeight());
                        fragment.dadUser.setFatherWeight((int) body.getFatherWeight());
                        fragment.dadUser.setRegionId(body.getRegionId());

                        // The view model and token are read into locals, and the lambda captures
                        // these locals.
                        UpdateParentDataViewModel viewModel = fragment.updateParentViewModel;
                        String token = fragment.token;

                        // The update runs as a coroutine in the view model's scope and not on the
                        // click thread. pendingUpdate is not reset here, so each later press sends
                        // the form again.
                        m1_2.p0(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> UpdateParentCoroutineKt.updateParent(viewModel, token, body, continuation), 3);
                    }
                }
                return;
            }
            case 4: {
                // Switches the form to the mother
                if (fragment.selectedParentId != 1) {
                    // The mother's card gets the filled background and white text and the father's
                    // card gets the bordered style and black text; case 5 applies the reverse.
                    fragment.binding.completeMomProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color2);
                    fragment.binding.completeDadProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color_border2);
                    fragment.binding.momTitle1Txt.setTextColor(ContextCompat.getColor(fragment.getHostContext(), R.color.white));
                    fragment.binding.momTitle2Txt.setTextColor(ContextCompat.getColor(fragment.getHostContext(), R.color.white));
                    fragment.binding.dadTitle1Txt.setTextColor(ContextCompat.getColor(fragment.getHostContext(), R.color.black));
                    fragment.binding.dadTitle2Txt.setTextColor(ContextCompat.getColor(fragment.getHostContext(), R.color.black));

                    // The title string set here is later shown by case 3 as the form heading.
                    fragment.childId = fragment.getHostContext().getString(R.string.moms_profile);

                    fragment.binding.parentImg.setImageResource(R.drawable.ic_mother);

                    // Setting isRefreshing and selectedParentId together is what lets case 3 open
                    // the form and decide whose fields to load.
                    fragment.isRefreshing = true;
                    fragment.selectedParentId = 1;
                }
                return;
            }
            case 5: {
                // Switches the form to the father
                if (fragment.selectedParentId != 2) {
                    fragment.binding.completeMomProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color_border2);
                    fragment.binding.completeDadProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color2);
                    fragment.binding.momTitle1Txt.setTextColor(ContextCompat.getColor(fragment.getHostContext(), R.color.black));
                    fragment.binding.momTitle2Txt.setTextColor(ContextCompat.getColor(fragment.getHostContext(), R.color.black));
                    fragment.binding.dadTitle1Txt.setTextColor(ContextCompat.getColor(fragment.getHostContext(), R.color.white));
                    fragment.binding.dadTitle2Txt.setTextColor(ContextCompat.getColor(fragment.getHostContext(), R.color.white));

                    // Stores the father's profile title for case 3 to show.
                    fragment.childId = fragment.getHostContext().getString(R.string.dads_profile);

                    fragment.binding.parentImg.setImageResource(R.drawable.ic_father);

                    fragment.isRefreshing = true;
                    fragment.selectedParentId = 2;
                }
                return;
            }
            case 6: {
                LoadCitiesAsyncData data;
                LoadCitiesAsyncResult citiesResult;
                Activity activity = fragment.getHostActivity();
                CityPickerViewModel cityPickerViewModel = fragment.cityPickerViewModel;
                // The city list comes from the last value the picker view model published, so
                // nothing is loaded at click time.
                Result result = (Result) cityPickerViewModel.liveData.getValue();
                // A value that is not a SuccessResult, such as one still loading or one that
                // failed, gives no response.
                LoadCitiesAsyncResponse response = result instanceof SuccessResult ? (LoadCitiesAsyncResponse) ((SuccessResult) result).data : null;
                // Each step of the chain may be null, and any null on the way gives a null list.
                ArrayList<City> cities = (response == null || (data = response.getData()) == null || (citiesResult = data.getList()) == null) ? null : citiesResult.getResult();

                // When cities is null, the picker does not open.
                if (cities == null) {
                    return;
                }
                // The listener is built with the fragment and code 1, and the picked city reaches
                // the fragment through it.
                PickerDialogs.showCityPicker(activity, cities, new CityPickerListener(fragment, 1));
                return;
            }
            case 7: {
                Activity activity = fragment.getHostActivity();
                // The dialog is given the birth date text now on screen, either a date or the
                // four-dash placeholder, and the choice is returned through a SelectionListener
                // built with code 3.
                PickerDialogs.showDialog(activity, fragment.binding.birthDateTxt.getText().toString(), new SelectionListener(fragment, 3));
                return;
            }
            // Every action code outside 0 to 7 lands here.
            default: {
                ChangePasswordFragment passwordFragment = new ChangePasswordFragment();
                // The navigation host is cast to MainActivity to push the new fragment, so this
                // branch needs the fragment to be hosted by that activity.
                ActivityHost host = fragment.getNavigation();

                Bundle arguments = new Bundle();
                // The change-password screen is given an "instance" value of 1 in its arguments
                // bundle.
                arguments.putInt("instance", 1);
                passwordFragment.U(arguments);

                ((MainActivity) host).pushFragment(passwordFragment);
                return;
            }
        }
    }
}
