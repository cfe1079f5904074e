/*
 * Handles each click on the kid profile screen through one listener class, choosing the behaviour
 * by the action number fixed at construction: going back, reloading the child and the child types,
 * saving the edited profile, choosing a gender, switching between the info and growth tabs, or
 * opening the birth-date or disease picker. Every branch reads the fragment's state (binding, ids,
 * view models, gender, childTypeId, items) at click time, so that state must already be set when a
 * click arrives. A binding or view model that is still unset makes the Kotlin helper throw
 * UninitializedPropertyAccessException. Saving collects the form fields into one
 * UpdateChildReqBody and passes it with userId to UpdateChildViewModel's update coroutine.
 */
package app.child.edit;

import android.app.Activity;
import android.view.View;
import androidx.lifecycle.ViewModelKt;

import app.auth.parents.SelectionListener;
import app.childtype.LoadChildTypeViewModel;
import app.dialog.PickerDialogs;
import app.text.matches.StringUtils;
import app.ui.binding.KidsProfileBinding;
import app.viewmodel.LoadSingleChildViewModel;
import app.viewmodel.UpdateChildCoroutine;
import app.viewmodel.UpdateChildViewModel;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.m1_2;

import checks.Preconditions2;

import kotlin.jvm.internal.Intrinsics;

// Click handler for the kid profile screen; action selects which control was clicked.
public final class ChildEditClickListener implements View.OnClickListener {

    /**
     * The fragment whose fields and views every branch reads or changes; it is set once and is
     * final.
     */
    public final KidsProfileFragment fragment;
    /**
     * Fixed per instance: 0 back, 1 reload, 2 save, 3 and 4 gender, 5 and 6 tabs, 7 date picker,
     * and any other value the disease picker.
     */
    public final int action;

    public ChildEditClickListener(KidsProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // If the value from fragment.X() is not a MainActivity, this cast throws
            // ClassCastException and no back navigation happens.
            case 0:
                // Each branch repeats this check, so a null fragment fails here before any of its
                // fields are touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((MainActivity)fragment.X()).onBackPressed();
                break;
            // The child is loaded first and the child types second, both by userId; a missing
            // singleChildViewModel throws before loadChildType is ever called.
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoadSingleChildViewModel loadSingleChildViewModel = fragment.singleChildViewModel;
                if (loadSingleChildViewModel == null) {
                    // The Kotlin helper always throws, so the throw null after it is never
                    // reached; the same pattern guards every unset field below.
                    Intrinsics.throwUninitializedPropertyAccessException("loadSingleChildViewModel");
                    throw null;
                }
                loadSingleChildViewModel.loadSingleChild(fragment.userId, fragment.encryptedChildId);
                LoadChildTypeViewModel loadChildTypeViewModel = fragment.childTypeViewModel;
                if (loadChildTypeViewModel != null) {
                    loadChildTypeViewModel.loadChildType(fragment.userId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadChildTypeViewModel");
                    throw null;
                }
                break;
            // Save: builds the request from the form and starts the update, with parse failures
            // turned into a message instead of a crash.
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every numeric field left empty is sent as 0 or 0.0. gradeValue comes from
                // childNoEditTxt, weightCode from sistersNoEditTxt and n from brothersNoEditTxt.
                int gradeValue = 0;
                int weightCode = 0;
                int n = 0;
                double height = 0;
                double weight = 0;

                // Both ids go into the body unchanged; they are read before any field is parsed.
                String encryptedChildId = fragment.encryptedChildId;
                String userId = fragment.userId;
                KidsProfileBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only NumberFormatException is caught. Any other exception, such as an unset
                // binding or view model, leaves onClick uncaught. The body is built only after all
                // fields are read, so a failed parse sends nothing.
                try {
                // Text fields get no emptiness check: whatever StringUtils.trim and e_2.c give for
                // the name, last name, nickname or date goes into the body, even if empty.
                String name = e_2.c(StringUtils.trim(binding.nameEditTxt.getText().toString()).toString());

                // The binding is read from the fragment again before each field instead of reusing
                // the local, and each read repeats the null check.
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // lastName is taken from familyEditTxt and middleName from nicknameEditTxt.
                String lastName = e_2.c(StringUtils.trim(binding.familyEditTxt.getText().toString()).toString());

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String middleName = e_2.c(StringUtils.trim(binding.nicknameEditTxt.getText().toString()).toString());

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Weight is parsed only when the field is non-empty, and otherwise stays 0.0. If
                // the processed text is not a number, the save is abandoned with the message
                // below.
                if (!Preconditions2.isEmpty(binding.birthWeightEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    weight = Double.parseDouble(e_2.c(StringUtils.trim(binding.birthWeightEditTxt.getText().toString()).toString()));
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!Preconditions2.isEmpty(binding.birthHeightEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Height follows the same rule as weight: an empty field leaves 0.0, and
                    // unparseable text abandons the save.
                    height = Double.parseDouble(e_2.c(StringUtils.trim(binding.birthHeightEditTxt.getText().toString()).toString()));
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The date is sent as the text the view shows, with no format check here; case 7
                // opens the picker with this same text.
                String dob = e_2.c(StringUtils.trim(binding.birthDateTxt.getText().toString()).toString());

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!Preconditions2.isEmpty(binding.childNoEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // If Preconditions2.parseInt throws NumberFormatException, the catch below
                    // handles it the same way as a bad weight or height.
                    gradeValue = Preconditions2.parseInt(binding.childNoEditTxt);
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!Preconditions2.isEmpty(binding.sistersNoEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    weightCode = Preconditions2.parseInt(binding.sistersNoEditTxt);
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!Preconditions2.isEmpty(binding.brothersNoEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    n = Preconditions2.parseInt(binding.brothersNoEditTxt);
                }

                // The gender sent is whatever fragment.gender holds at the moment Save is clicked;
                // cases 3 and 4 pass 1 and 2 to setGender.
                int selectedGender = fragment.gender;

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // extra1 to extra5 come from the current weight, current height, morning wakeup,
                // evening sleep and night sleep fields, and each stays 0 when its field is empty.
                int extra1 = 0;
                if (!Preconditions2.isEmpty(binding.nowWeightEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    extra1 = Preconditions2.parseInt(binding.nowWeightEditTxt);
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int extra2 = 0;
                if (!Preconditions2.isEmpty(binding.nowHeightEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    extra2 = Preconditions2.parseInt(binding.nowHeightEditTxt);
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int extra3 = 0;
                if (!Preconditions2.isEmpty(binding.morningWakeupEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    extra3 = Preconditions2.parseInt(binding.morningWakeupEditTxt);
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int extra4 = 0;
                if (!Preconditions2.isEmpty(binding.eveningSleepEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    extra4 = Preconditions2.parseInt(binding.eveningSleepEditTxt);
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int extra5 = 0;
                if (!Preconditions2.isEmpty(binding.nightSleepEditTxt, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    extra5 = Preconditions2.parseInt(binding.nightSleepEditTxt);
                }

                // childTypeId is read from the fragment as it stands and is not validated here.
                int savedIndex = fragment.childTypeId;

                // The arguments are positional, so any change to UpdateChildReqBody's constructor
                // order must be matched here. The literal 0, "" and true are the same on every
                // save. For example, a birth weight field of 3.2 with an empty height gives weight
                // 3.2 and height 0.0.
                UpdateChildReqBody body = new UpdateChildReqBody(
                        encryptedChildId, userId, name, lastName, middleName, selectedGender, 0,
                        gradeValue, weight, height, dob, n, weightCode,
                        extra1, extra2, extra3, extra5, extra4,
                        savedIndex, "", true);

                // The view model is checked only after the body is built, so a missing one throws
                // after every field has been parsed.
                UpdateChildViewModel updateChildViewModel = fragment.updateChildViewModel;
                if (updateChildViewModel != null) {
                    String uid = fragment.userId;
                    // userId is passed as the token argument and is checked for null under that
                    // name before the coroutine is built.
                    Intrinsics.checkNotNullParameter(uid, "token");
                    // UpdateChildCoroutine receives the same view model, the token and the body,
                    // and is handed to m1_2.p0 along with the view model's scope.
                    m1_2.p0(ViewModelKt.getViewModelScope(updateChildViewModel), null, new UpdateChildCoroutine(updateChildViewModel, uid, body), 3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateChildViewModel");
                    throw null;
                }
                } catch (NumberFormatException e) {
                    // Runs only on a number parse failure; the message goes through e_2.q with
                    // fragment.X(), fragment.Y(), 3 and 1000, and no update request is made.
                    e_2.q(fragment.X(), fragment.Y(), 3, 1000, "\u062a\u0645\u0627\u0645 \u0645\u0648\u0627\u0632\u062f \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f.");
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setGender(1);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setGender(2);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // binding is the local declared in case 2; Java switch scope keeps it visible
                // here. This case assigns it before use, so moving that declaration into a block
                // would break this branch.
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This makes tab one active: its button gets ic_cloud and its content VISIBLE,
                // while tab two gets null_white and GONE. Case 6 is the exact mirror, so the
                // two must change together.
                binding.kidInfoTabRel.setBackgroundResource(R.drawable.ic_cloud);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.kidGrowthTabRel.setBackgroundResource(R.drawable.null_white);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.kidInfoLin.setVisibility(View.VISIBLE);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.kidGrowthLin.setVisibility(View.GONE);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KidsProfileBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.kidInfoTabRel.setBackgroundResource(R.drawable.null_white);

                binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.kidGrowthTabRel.setBackgroundResource(R.drawable.ic_cloud);

                binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.kidInfoLin.setVisibility(View.GONE);

                binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.kidGrowthLin.setVisibility(View.VISIBLE);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The picker opens with the current birth date text. Its answer comes back through
                // SelectionListener action 2, which keeps it apart from the disease picker's
                // action 1.
                Activity activity = fragment.X();
                KidsProfileBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    PickerDialogs.showDialog(activity, binding3.birthDateTxt.getText().toString(), new SelectionListener(fragment, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every action not matched above lands here, negative ones included. The picker
                // gets fragment.items and answers through SelectionListener with action 1.
                PickerDialogs.showKidDiseasePicker(fragment.X(), fragment.items, new SelectionListener(fragment, 1));
        }
    }
}
