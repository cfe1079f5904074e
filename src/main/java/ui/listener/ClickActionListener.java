/*
 * One click listener shared by several screens: kind picks the action, and first and second hold
 * the two objects that action needs, cast on every click to the types that kind expects. Kinds 1,
 * 2, 3 and 6 copy or serialize item data into a Bundle and navigate the given BaseFragment to
 * another screen. The other kinds hide a view and attach a spinner adapter, confirm an upload,
 * toggle a wall item's like, or open the app's system settings and close a dialog. A kind paired
 * with objects of the wrong types fails with ClassCastException only when clicked.
 */
package ui.listener;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;

import app.base.BaseFragment;
import app.renmeren.DalneRexChartFragment;
import app.renmeren.DalneRexListFragment;
import app.dialog.PickerDialogs;
import app.evaluation.ui.TestDetailFragment;
import app.home.HomeFragment;
import app.ui.binding.WallItemBinding;
import app.ui.kidgallery.KidGalleryItemFragment;
import app.viewmodel.ChildProfileViewModel;
import settings.SettingsHolder;
import upload.UploadAction;
import testplans.TestPlansViewHolder;
import sportcartoon.SportCartoonViewHolder;
import app.walllist.WallItemViewHolder;
import app.summary.DetailFragment;
import kidgallerylist.KidGalleryViewHolder;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsIndexes;
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.ChildTestPlans;
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishAnimations;
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexResult;
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResult;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    /**
     * Its type depends on kind: a TestItemViewHolder for 0, an Activity for 4 and the default, and
     * the clicked item's data object for the rest.
     */
    public final Object first;
    /**
     * Usually the BaseFragment that navigates; for 0 it is the ArrayAdapter, for 4 the
     * UploadAction, for 5 the WallItemViewHolder and for the default the Dialog.
     */
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read only by case 5; starting false lets the unlike branch skip an assignment.
        boolean liked = false;
        switch (this.kind) {
            case 0:
                TestItemViewHolder testItemViewHolder = (TestItemViewHolder) this.first;
                ArrayAdapter arrayAdapter = (ArrayAdapter) this.second;
                Intrinsics.checkNotNullParameter(testItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(arrayAdapter, "$adapter");
                // view is the clicked view, so the tapped control itself is hidden before the
                // spinner is given the captured adapter.
                view.setVisibility(View.GONE);
                testItemViewHolder.binding.inputSpinner.setAdapter(arrayAdapter);
                return;
            case 1:
                ChildTestPlans childTestPlans = (ChildTestPlans) this.first;
                BaseFragment baseFragment = (BaseFragment) this.second;
                int testPlansType = TestPlansViewHolder.DEFAULT_ITEM_TYPE;
                Intrinsics.checkNotNullParameter(childTestPlans, "$result");
                Intrinsics.checkNotNullParameter(baseFragment, "$fragment");
                Bundle bundle = new Bundle();
                // The whole plan object is passed as Gson JSON text under testDetail rather than
                // as separate fields.
                bundle.putString("testDetail", new Gson().toJson(childTestPlans));
                baseFragment.navigateTo(new TestDetailFragment(), bundle);
                return;
            case 2:
                LoadChildReportsIndexes loadChildReportsIndexes = (LoadChildReportsIndexes) this.first;
                BaseFragment baseFragment2 = (BaseFragment) this.second;
                int reportsVersion = SettingsHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loadChildReportsIndexes, "$result");
                Intrinsics.checkNotNullParameter(baseFragment2, "$fragment");
                Bundle bundle2 = new Bundle();
                // All three values come from the same clicked entry, and chartType also selects
                // the target screen below.
                bundle2.putString("encSportTestGroupId", loadChildReportsIndexes.getEncSportTestGroupId());
                bundle2.putInt("chartType", loadChildReportsIndexes.getChartType());
                bundle2.putString("title", loadChildReportsIndexes.getGroupTitle());
                // Chart type 4 opens the list screen; any other value, such as 1 or 3, opens the
                // chart screen with the same three arguments.
                baseFragment2.navigateTo(loadChildReportsIndexes.getChartType() == 4 ? new DalneRexListFragment() : new DalneRexChartFragment(), bundle2);
                return;
            case 3:
                SportFinishAnimations sportFinishAnimations = (SportFinishAnimations) this.first;
                BaseFragment baseFragment3 = (BaseFragment) this.second;
                int cartoonType = SportCartoonViewHolder.DEFAULT_ITEM_TYPE;
                Intrinsics.checkNotNullParameter(sportFinishAnimations, "$result");
                Intrinsics.checkNotNullParameter(baseFragment3, "$fragment");
                Bundle bundle3 = new Bundle();
                // Only the file path is passed, under the key cartoon.
                bundle3.putString("cartoon", sportFinishAnimations.getFilePath());
                baseFragment3.navigateTo(new DetailFragment(), bundle3);
                return;
            case 4:
                Activity activity = (Activity) this.first;
                UploadAction uploadAction = (UploadAction) this.second;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(uploadAction, "$uploadAction");
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                com.bumptech.glide.e_2.q(activity, applicationContext, 2, 1000, "عکس بارگزاری شده ذخیره شد.");
                // The upload callback runs before the dialog is closed, so if
                // PickerDialogs.quaternaryDialog was never assigned the click throws after
                // onUploaded has already run.
                uploadAction.onUploaded();
                Dialog dialog = PickerDialogs.quaternaryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                return;
            case 5:
                LoadWallListResult loadWallListResult = (LoadWallListResult) this.first;
                WallItemViewHolder brareVanItemViewHolder = (WallItemViewHolder) this.second;
                int wallType = WallItemViewHolder.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(loadWallListResult, "$result");
                Intrinsics.checkNotNullParameter(brareVanItemViewHolder, "this$0");
                WallItemBinding binding = brareVanItemViewHolder.binding;
                // Toggles the like state and its heart icon.
                if (loadWallListResult.getUserLiked()) {
                    binding.likeButton.setImageResource(R.drawable.ic_heart_not_filled);
                } else {
                    binding.likeButton.setImageResource(R.drawable.ic_heart_filled);
                    liked = true;
                }
                // The stored flag always flips: an item with userLiked true becomes false and
                // shows the empty heart, and the reverse.
                loadWallListResult.setUserLiked(liked);
                View likeButton = binding.likeButton;
                Animation animation = brareVanItemViewHolder.likeAnimation;
                // The animation starts after the state change, so an unset likeAnimation throws
                // with the like flag and icon already updated.
                if (animation != null) {
                    likeButton.startAnimation(animation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("likeAnimation");
                    throw null;
                }
                return;
            case 6:
                DorteBexResult dorteBexResult = (DorteBexResult) this.first;
                BaseFragment baseFragment4 = (BaseFragment) this.second;
                int galleryType = KidGalleryViewHolder.DEFAULT_ITEM_TYPE;
                Intrinsics.checkNotNullParameter(dorteBexResult, "$result");
                Intrinsics.checkNotNullParameter(baseFragment4, "$fragment");
                Bundle bundle4 = new Bundle();
                // Tab index 0 is always passed.
                bundle4.putInt("tab", 0);
                // The child id and name come from static fields as they stand at click time, not
                // from dorteBexResult.
                bundle4.putString("encChildId", HomeFragment.searchText);
                bundle4.putString("childName", (String) ChildProfileViewModel.errorMessage.d());
                // The gallery item itself is passed as Gson JSON text under itemInfo.
                bundle4.putString("itemInfo", new Gson().toJson(dorteBexResult));
                baseFragment4.navigateTo(new KidGalleryItemFragment(), bundle4);
                return;
            default:
                Activity activity2 = (Activity) this.first;
                Dialog dialog2 = (Dialog) this.second;
                // Opens this app's system settings page.
                if (activity2 != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The package: URI built from the activity's own package name picks which
                    // app's details page opens.
                    intent.setData(Uri.parse("package:" + activity2.getPackageName()));
                    // addFlags ORs each value into the intent's flags, so the three calls leave
                    // the union of all three bits set.
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    activity2.startActivity(intent);
                }
                // The dialog closes even when activity2 is null and no settings page opened; a
                // null dialog2 would throw here.
                dialog2.dismiss();
                return;
        }
    }

    /**
     * Arguments are stored as given; nothing checks that first and second match kind until onClick
     * casts them.
     */
    public ClickActionListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
