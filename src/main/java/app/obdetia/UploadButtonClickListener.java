/*
 * Starts a photo upload for one practice row. On click it shows the row's progress bar and stores
 * the picker action, the result's log id and its practice relation id on the adapter for the later
 * upload step. It then builds a camera-or-gallery dialog, kept in the static LiveDataUtils.dialog.
 * That dialog's dismiss listener receives an UploadDialogCallback for this row, whose
 * hideUploadButton makes the progress bar invisible again.
 */
package app.obdetia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import dialogs.CameraPickerClickListener;
import dialogs.UploadDismissListener;
import app.net3.PermissionDialogHelper;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishLoggedPractices;

import shared.LiveDataUtils;

import runtime.Intrinsics;

public final class UploadButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final PracticeUploadAdapter adapter;
    public final UploadIntentAction intentAction;
    public final UploadBinding owner;
    public final SportFinishLoggedPractices result;
    public final Context context;

    @Override
    public final void onClick(View view) {
        UploadBinding viewHolder = this.owner;
        Intrinsics.f(viewHolder, "this$0");
        PracticeUploadAdapter obdeTiaImagesAdapter = this.adapter;
        Intrinsics.f(obdeTiaImagesAdapter, "$obdeTiaImagesAdapter");
        UploadIntentAction uploadImageIntentAction = this.intentAction;
        Intrinsics.f(uploadImageIntentAction, "$uploadImageIntentAction");
        SportFinishLoggedPractices result = this.result;
        Intrinsics.f(result, "$result");
        Activity activity = this.activity;
        Intrinsics.f(activity, "$activity");
        Context context = this.context;
        Intrinsics.f(context, "$context");
        // Shown before the dialog opens, so the row shows work in progress while a source is
        // picked.
        viewHolder.binding.progressBar.setVisibility(View.VISIBLE);

        // These three adapter fields are shared state read later by UploadFileCoroutine, so the
        // row clicked last decides which log and relation id the file goes to.
        obdeTiaImagesAdapter.picker = uploadImageIntentAction;
        String str = result.getLogId();
        Intrinsics.f(str, "<set-?>");
        obdeTiaImagesAdapter.selectedPath = str;
        String encSportPlanPracticeRelId = result.getEncSportPlanPracticeRelId();
        Intrinsics.f(encSportPlanPracticeRelId, "<set-?>");
        obdeTiaImagesAdapter.selectedName = encSportPlanPracticeRelId;

        UploadDialogCallback callback = new UploadDialogCallback(viewHolder);

        // A static field; each click replaces the reference left by the previous click.
        LiveDataUtils.dialog = new Dialog(activity);
        Window window = LiveDataUtils.dialog.getWindow();
        LiveDataUtils.dialog.requestWindowFeature(1);
        LiveDataUtils.dialog.setCancelable(true);
        LiveDataUtils.dialog.setContentView(R.layout.photo_upload_dialog);

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().windowAnimations = R.style.DialogFadeAnimation;
        }
        // Both lookups expect photo_upload_dialog to contain these ids; a missing id leaves null
        // and throws NullPointerException at setOnClickListener.
        View cameraBtn = (RelativeLayout) LiveDataUtils.dialog.findViewById(R.id.camera_rel);
        View galleryBtn = (RelativeLayout) LiveDataUtils.dialog.findViewById(R.id.gallery_rel);

        LiveDataUtils.permissionHelper = new PermissionDialogHelper();

        // Kind 0 goes to the camera row and kind 1 to the gallery row.
        cameraBtn.setOnClickListener(new CameraPickerClickListener(context, activity, 0));
        galleryBtn.setOnClickListener(new CameraPickerClickListener(context, activity, 1));

        LiveDataUtils.dialog.setOnDismissListener(new UploadDismissListener(callback, 0));
        LiveDataUtils.dialog.show();
    }

    public UploadButtonClickListener(UploadBinding itemsClick, PracticeUploadAdapter obdeTiaImagesAdapter, UploadIntentAction uploadImageIntentAction, SportFinishLoggedPractices result, Activity activity, Context context) {
        this.owner = itemsClick;
        this.adapter = obdeTiaImagesAdapter;
        this.intentAction = uploadImageIntentAction;
        this.result = result;
        this.activity = activity;
        this.context = context;
    }
}
