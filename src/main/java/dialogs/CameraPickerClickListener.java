/*
 * Click handler that picks a picture, from the camera in mode 0 or from on-device content in any
 * other mode. It checks runtime permissions through PermissionCompat first. When they are granted,
 * it dismisses the shared LiveDataUtils dialog and starts the picker with startActivityForResult,
 * and the result returns to the activity under a request code. When a permission is missing, it
 * asks the shared PermissionDialogHelper to request it instead.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import compat.PermissionCompat;

import app.net3.PermissionDialogHelper;

import shared.LiveDataUtils;

import runtime.Intrinsics;

public final class CameraPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final Activity activity;
    public CameraPickerClickListener(Context ctx, Activity act, int mode) {
        this.mode = mode;
        this.context = ctx;
        this.activity = act;
    }
    @Override
    public final void onClick(View view) {
        // Mode 0 needs CAMERA and WRITE_EXTERNAL_STORAGE, while every other mode needs only
        // WRITE_EXTERNAL_STORAGE.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(activity, "$activity");

                // Open the camera once both permissions are granted, else request the missing one
                if (LiveDataUtils.permissionHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestPermissionClass");
                }
                // A result of 0 is PackageManager.PERMISSION_GRANTED, and any other value leads to
                // the camera permission request below.
                if (PermissionCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    if (LiveDataUtils.permissionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPermissionClass");
                    }
                    // Storage is checked only after the camera is granted, so a click shows at
                    // most one permission request.
                    if (PermissionCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Dialog dialog = LiveDataUtils.dialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        }
                        // The dialog is closed here and stays closed even if no camera app is
                        // found below.
                        dialog.dismiss();
                        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        try {
                            // An ActivityNotFoundException is swallowed, so without a camera app
                            // the click just closes the dialog.
                            activity.startActivityForResult(cameraIntent, 104);
                        } catch (ActivityNotFoundException e) {
                            // no app can take the picture
                        }
                    } else {
                        PermissionDialogHelper helper = LiveDataUtils.permissionHelper;
                        if (helper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("requestPermissionClass");
                        } else {
                            // Camera is granted but storage is not, so it asks for storage with
                            // request code 102 and preference key write_storage_pref.
                            helper.showPermissionDialog(
                                    activity,
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    102,
                                    "write_storage_pref",
                                    "\u0646\u0648\u0634\u062a\u0646 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647"
                            );
                        }
                    }
                } else {
                    PermissionDialogHelper helper = LiveDataUtils.permissionHelper;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPermissionClass");
                    } else {
                        // Camera is not granted, so it asks with request code 104, the same code
                        // the capture uses, and key camera_pref. Storage is not checked on this
                        // path.
                        helper.showPermissionDialog(
                                activity,
                                "android.permission.CAMERA",
                                104,
                                "camera_pref",
                                "\u062f\u0648\u0631\u0628\u06cc\u0646"
                        );
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                if (LiveDataUtils.permissionHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestPermissionClass");
                }
                // Gallery path, where only the storage permission is tested, with 0 meaning
                // granted.
                if (PermissionCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    Dialog dialog = LiveDataUtils.dialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    }
                    dialog.dismiss();
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    // Request code 1001 keeps gallery results apart from camera results under 104.
                    activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1001);
                } else {
                    PermissionDialogHelper helper = LiveDataUtils.permissionHelper;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPermissionClass");
                    } else {
                        helper.showPermissionDialog(activity, "android.permission.WRITE_EXTERNAL_STORAGE", 102, "write_storage_pref",
                                "\u0646\u0648\u0634\u062a\u0646 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647");
                    }
                }
                return;
        }
    }
}
