/*
 * Whichever button the completion dialog reports, the ImageZipActivity is finished, so confirming
 * and cancelling end the same way.
 */
package app.imagelist.listeners

import com.talritor.formatconversion.ui.activity.image.ImageZipActivity
import com.talritor.formatconversion.view.ConfirmDialog

class ZipDoneDialogListener(private val activity: ImageZipActivity) :
    ConfirmDialog.ConfirmActionListener {
    override fun onConfirm() {

        activity.finish()
    }

    override fun onCancel() {

        activity.finish()
    }

}
