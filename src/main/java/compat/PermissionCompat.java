/*
 * Static wrappers that pass straight to AndroidX. Both check methods return ContextCompat's
 * PERMISSION_GRANTED or PERMISSION_DENIED for one permission. requestPermission starts the system
 * request, whose answer comes back to the activity's onRequestPermissionsResult with the same
 * requestCode.
 */
package compat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** ContextCompat's permission check and ActivityCompat's permission request under the app's names. */
public final class PermissionCompat {
    /**
     * Not instantiable; the class has only static methods.
     */
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * The argument order differs from ActivityCompat: the request code comes first here.
     */
    public static void requestPermission(int requestCode, Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
