package app.uploaddialog

import android.view.View
import app.dialog.PickerDialogs
import upload.UploadAction

/**
 * The photo-check dialog's two buttons: [option] 0 ("save") shows the checked photo in its practice
 * row, 1 ("upload") leaves it to be uploaded again. Either closes the dialog, whose dismiss
 * listener ends the row's upload step.
 */
class UploadOptionClickListener(private val uploadAction: UploadAction, private val option: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (option == 0) uploadAction.onUploaded()
        PickerDialogs.quaternaryDialog.dismiss()
    }
}
