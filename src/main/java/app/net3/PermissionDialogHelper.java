/*
 * Decides how to ask for a runtime permission. A true ALLOWED flag in the named preferences file
 * takes priority and shows a dialog with the settings hint, whatever the current grant state.
 * Otherwise nothing happens if the permission is already granted. If the system says a rationale
 * should be shown, a dialog explains the need and its accept button requests the permission; in
 * every other case the permission is requested directly. The message is inserted into the dialog's
 * fixed sentence.
 */
package app.net3;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.bank.ActionClickListener;
import ui.listener.ClickActionListener;

import com.SOLVODOR.tile.R;

import compat.PermissionCompat;

public final class PermissionDialogHelper {
    public final void showPermissionDialog(final Activity activity, final String permission, final int requestCode, String  sharedPrefrenceName, String message) {

        SharedPreferences preferences = activity.getSharedPreferences(sharedPrefrenceName,0); // 0 - for private mode
        // A missing key defaults to false, so the settings dialog appears only after something has
        // stored true under ALLOWED.
        Boolean sentToSetting = preferences.getBoolean("ALLOWED",false);
        if (sentToSetting){

            final Dialog dialog = new Dialog(activity);
            Window window = dialog.getWindow();
            // Feature 1 is Window.FEATURE_NO_TITLE.
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.permission_alert_dialog);
            if (window != null) {
                // A transparent ColorDrawable(0) lets the layout's own background shape show
                // instead of the default window frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            final TextView accept = (TextView) dialog.findViewById(R.id.accept_btn);
            final TextView refuse = (TextView) dialog.findViewById(R.id.refuse_btn);
            final TextView settingTxt = (TextView) dialog.findViewById(R.id.setting_txt);
            final TextView permissionTypeTxt = (TextView) dialog.findViewById(R.id.permission_type_txt);

            settingTxt.setVisibility(View.VISIBLE);
            permissionTypeTxt.setText("\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc " + message + " \u062f\u0627\u0631\u062f");
            accept.setText("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
            refuse.setText("\u0628\u0633\u062a\u0646");

            accept.setOnClickListener(new ClickActionListener(7,activity,dialog));

            refuse.setOnClickListener(new DismissClickListener(dialog,1));
            dialog.show();

        } else if ((PermissionCompat.checkPermission(activity, permission)) != PackageManager.PERMISSION_GRANTED){
            // Below API 23 the rationale check is treated as false, so older devices go straight
            // to the request.
            if ((Build.VERSION.SDK_INT >= 23 ? activity.shouldShowRequestPermissionRationale(permission) : false)){

                final Dialog dialog = new Dialog(activity);
                Window window = dialog.getWindow();
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.permission_alert_dialog);
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                final TextView accept = (TextView) dialog.findViewById(R.id.accept_btn);
                final TextView refuse = (TextView) dialog.findViewById(R.id.refuse_btn);
                final TextView settingTxt = (TextView) dialog.findViewById(R.id.setting_txt);
                final TextView permissionTypeTxt = (TextView) dialog.findViewById(R.id.permission_type_txt);
                // Unlike in the settings dialog, the settings hint line is hidden here.
                settingTxt.setVisibility(View.GONE);
                permissionTypeTxt.setText("\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc " + message + " \u062f\u0627\u0631\u062f");

                // Kind 1 selects ActionClickListener's permission branch, which dismisses this
                // dialog and then requests the permission with requestCode.
                accept.setOnClickListener(new ActionClickListener(dialog,activity,permission,requestCode,1));
                refuse.setOnClickListener(new DismissClickListener(dialog,0));
                dialog.show();

            }else {

                // No rationale is needed, so the system prompt is shown without an explanation
                // dialog.
                PermissionCompat.requestPermission(
                        requestCode, activity, new String[] {
                                permission
                        });
            }
        }
    }
}
