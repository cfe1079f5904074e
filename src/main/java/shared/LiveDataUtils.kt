package shared

import android.app.Dialog
import app.net3.PermissionDialogHelper

/** The photo picker's open dialog and its permission helper, shared by the picker's listeners. */
object LiveDataUtils {
    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var permissionHelper: PermissionDialogHelper? = null
}
