/*
 * Dispatches the clicks of ChildPlansFragment through one listener class whose clickId, fixed at
 * construction, picks the branch. 0 goes back, 1 toggles or fetches the selected plan's detail
 * preview, 2 opens a URL-id picker dialog or pushes a YogaFragment, 3 loads the next page of child
 * plans, and any other value reloads the selected page. Each branch reads and writes the
 * fragment's own fields, such as binding, searchText, selectedPlan, pageNumber and isLoading. The
 * token and the chosen child id come from the ServiceHub singleton. Every branch returns or
 * throws, so no case falls into the next.
 */
package app.ui.plan;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityHost;
import app.dialog.PickerDialogs;
import app.graphics.ServiceHub;
import app.pager.MultiTypeAdapter;
import app.prefs.PreferencesStore;
import app.todo.YogaFragment;
import app.ui.binding.ChildPlansBinding;
import app.ui.click.ClickHandler;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanResponse;
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.UrlIdItem;
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.google.android.gms.internal.ads.m1_2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import network.plans.LoadChildPlanViewModel;
import network.plans.LoadDetailsPreviewContinuation;
import network.plans.PlanViewModel;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values other than 0 to 3 all take the default reload branch.
     */
    public final int clickId;
    public final ChildPlansFragment fragment;
    @Override
    public final void onClick(View view) {
        int temp = this.clickId;
        ChildPlansFragment fragment1 = this.fragment;
        switch (temp) {
            case 0:
                LoadChildPlanResponse loadChildPlanResponse = ChildPlansFragment.cachedResponse;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // The result of X() is cast to MainActivity, so any other host activity causes
                // ClassCastException.
                Activity activity = fragment1.X();
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.onBackPressed();
                return;
            case 1:
                LoadChildPlanResponse loadChildPlanResponse2 = ChildPlansFragment.cachedResponse;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // binding is re-read and null-checked before each use. A null value means the view
                // binding has not been set, and the Kotlin helper throws
                // UninitializedPropertyAccessException naming it.
                ChildPlansBinding childPlansBinding = fragment1.binding;
                if (childPlansBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // There are three states. When a() is true the panel is collapsed; otherwise,
                    // when searchText already equals the plan's encPlanId, the panel is expanded;
                    // otherwise the preview is requested first. Example: with searchText "A" and
                    // selected plan "B", the first click stores "B" and fires the request without
                    // expanding. The next click on the still-collapsed panel finds "B" equal and
                    // expands it.
                    if (childPlansBinding.detailExpandableView.a()) {
                        ChildPlansBinding childPlansBinding2 = fragment1.binding;
                        if (childPlansBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            childPlansBinding2.detailExpandableView.setExpanded(false);
                            ChildPlansBinding childPlansBinding3 = fragment1.binding;
                            if (childPlansBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The arrow image follows the panel state: down when collapsed, up
                            // when expanded.
                            childPlansBinding3.detailArrowTxt.setImageResource(R.drawable.ic_arrow_down_12dp);
                            return;
                        }
                    } else if (Intrinsics.areEqual(fragment1.searchText, fragment1.selectedPlan.getEncPlanId())) {
                        ChildPlansBinding childPlansBinding4 = fragment1.binding;
                        if (childPlansBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            childPlansBinding4.detailExpandableView.setExpanded(true);
                            ChildPlansBinding childPlansBinding5 = fragment1.binding;
                            if (childPlansBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            childPlansBinding5.detailArrowTxt.setImageResource(R.drawable.ic_arrow_up_12dp);
                            return;
                        }
                    } else {
                        // searchText is set before the request is launched, so a repeat click on
                        // the same plan expands the panel instead of sending another request.
                        fragment1.searchText = fragment1.selectedPlan.getEncPlanId();
                        // yogaDetailPreviewViewModel gets the same null check and exception as
                        // binding.
                        PlanViewModel planViewModel = fragment1.yogaDetailPreviewViewModel;
                        if (planViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("yogaDetailPreviewViewModel");
                            throw null;
                        } else {
                            PreferencesStore companion = PreferencesStore.instance;
                            String token = ServiceHub.getInstance().getToken();
                            String encPlanId = fragment1.selectedPlan.getEncPlanId();
                            String engineId = fragment1.selectedPlan.getEngineId();
                            // Both ids must be non-null or these checks throw; only token and
                            // encPlanId go into the request body.
                            Intrinsics.checkNotNullParameter(encPlanId, "encPlanId");
                            Intrinsics.checkNotNullParameter(engineId, "engineId");
                            LoadDetailsPreviewReqBody loadDetailsPreviewReqBody = new LoadDetailsPreviewReqBody(token, encPlanId);
                            // The continuation carrying the view model, token and body is handed
                            // to m1_2.p0 together with viewModelScope, a scope that is cancelled
                            // when the view model is cleared.
                            m1_2.p0(ViewModelKt.getViewModelScope(planViewModel), null, new LoadDetailsPreviewContinuation(planViewModel, token, loadDetailsPreviewReqBody), 3);
                            return;
                        }
                    }
                }
            case 2:
                LoadChildPlanResponse loadChildPlanResponse3 = ChildPlansFragment.cachedResponse;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // A plan with at least one URL id opens the picker dialog; an empty list pushes
                // YogaFragment directly.
                if (fragment1.selectedPlan.getUrlIds().size() > 0) {
                    Activity activity2 = fragment1.X();
                    ArrayList<UrlIdItem> urlIds = fragment1.selectedPlan.getUrlIds();
                    UrlIdSelectListener listener = new UrlIdSelectListener(fragment1);
                    Intrinsics.checkNotNullParameter(urlIds, "list");
                    // The dialog is kept in the static PickerDialogs.tertiaryDialog, so each open
                    // replaces the previous reference, and the later steps read it back from
                    // there.
                    Dialog dialog = new Dialog(activity2);
                    PickerDialogs.tertiaryDialog = dialog;
                    // Feature 1 is Window.FEATURE_NO_TITLE, and the dialog is cancelable with the
                    // back key.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_sport_test);
                    Dialog dialog2 = PickerDialogs.tertiaryDialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    } else {
                        Window window = dialog2.getWindow();
                        if (window != null) {
                            // A ColorDrawable of 0 is fully transparent, so only the layout's own
                            // background shows; the window animation style is applied to the same
                            // dialog.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            window.getAttributes().windowAnimations = R.style.DialogFadeAnimation;
                        }
                        Dialog dialog3 = PickerDialogs.tertiaryDialog;
                        if (dialog3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        } else {
                            View findViewById = dialog3.findViewById(R.id.mainRecyclerView);
                            // Both views must exist in dialog_sport_test, because
                            // checkNotNullExpressionValue throws if findViewById returns null.
                            Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.mainRecyclerView)");
                            RecyclerView recyclerView = (RecyclerView) findViewById;
                            Dialog dialog4 = PickerDialogs.tertiaryDialog;
                            if (dialog4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            } else {
                                View findViewById2 = dialog4.findViewById(R.id.startSportTv);
                                Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.startSportTv)");
                                TextView textView = (TextView) findViewById2;
                                Dialog dialog5 = PickerDialogs.tertiaryDialog;
                                if (dialog5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                } else {
                                    // The adapter receives the activity, the URL-id list, the
                                    // listener and the dialog itself.
                                    MultiTypeAdapter adapter = new MultiTypeAdapter(activity2, (ArrayList) urlIds, listener, dialog5);
                                    // Orientation 1 is vertical, and nested scrolling is turned
                                    // off for the list inside the dialog.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(activity2, 1, false));
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.setNestedScrollingEnabled(false);
                                    // The start button gets a ClickHandler built from 2 and the
                                    // same listener that the adapter uses.
                                    textView.setOnClickListener(new ClickHandler(2, listener));
                                    Dialog dialog6 = PickerDialogs.tertiaryDialog;
                                    if (dialog6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                        throw null;
                                    } else {
                                        dialog6.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("encPlanId", fragment1.selectedPlan.getEncPlanId());
                    bundle.putString("engineId", fragment1.selectedPlan.getEngineId());
                    bundle.putString("sequence", fragment1.todoSequence);
                    bundle.putString("testGroupId", fragment1.selectedPlan.getToDoTestGroupId());
                    bundle.putBoolean("hasSport", fragment1.selectedPlan.getHasSportTestPreRequisite());
                    ActivityHost host = fragment1.getNavigation();
                    r_2 fragment = new YogaFragment();
                    bundle.putInt("instance", 1);
                    fragment.U(bundle);
                    ((MainActivity) host).pushFragment(fragment);
                    return;
                }
            case 3:
                LoadChildPlanResponse loadChildPlanResponse4 = ChildPlansFragment.cachedResponse;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // Loads the next page only while one remains. Example: pageCount 3 and pageNumber
                // 1 give 1 < 2, so pageNumber becomes 2 and page 2 is requested. At pageNumber 2
                // the test 2 < 2 fails and nothing happens, and a pageCount of 0 never loads.
                int i = fragment1.pageCount;
                if (i > 0 && fragment1.pageNumber < i - 1) {
                    // pageNumber is incremented before the call, so the request carries the new
                    // page.
                    fragment1.pageNumber++;
                    LoadChildPlanViewModel reportsViewModel = fragment1.getReportsViewModel();
                    PreferencesStore companion2 = PreferencesStore.instance;
                    reportsViewModel.loadChildPlan(ServiceHub.getInstance().getToken(), ServiceHub.getInstance().getLastChosenChildId(), fragment1.pageNumber);
                    return;
                }
                return;
            default:
                LoadChildPlanResponse loadChildPlanResponse5 = ChildPlansFragment.cachedResponse;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // isLoading is raised before the reload; pageNumber is not changed, and the
                // request uses selectedPage.
                fragment1.isLoading = true;
                LoadChildPlanViewModel reportsViewModel2 = fragment1.getReportsViewModel();
                PreferencesStore companion3 = PreferencesStore.instance;
                reportsViewModel2.loadChildPlan(ServiceHub.getInstance().getToken(), ServiceHub.getInstance().getLastChosenChildId(), fragment1.selectedPage);
                return;
        }
    }

    public PlanClickListener(ChildPlansFragment fragment, int i) {
        this.clickId = i;
        this.fragment = fragment;
    }
}
