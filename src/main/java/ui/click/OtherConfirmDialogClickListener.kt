/*
 * Maps a button of the second confirm dialog to its listener: ACTION_CLEAR_CACHE calls onCancel,
 * and every callback is followed by dismissing the dialog.
 */
package ui.click

import android.view.View
import com.talritor.formatconversion.view.OtherConfimDialog

class OtherConfirmDialogClickListener(
    private val dialog: OtherConfimDialog,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Any action other than ACTION_CLEAR_CACHE, including unknown values, ends up calling
     * onConfirm2.
     */
    override fun onClick(view: View) {
        when (action) {
            ACTION_CLEAR_CACHE -> {
                dialog.listener.onCancel()
                dialog.dismiss()
            }
            ACTION_OVERWRITE -> {
                // This is the same callback as the else branch, so ACTION_OVERWRITE gives the same
                // result as an unknown value.
                dialog.listener.onConfirm2()
                dialog.dismiss()
            }
            else -> {
                dialog.listener.onConfirm2()
                dialog.dismiss()
            }
        }
    }

    companion object {
        val ACTION_CLEAR_CACHE = 0
        val ACTION_OVERWRITE = 1
    }
}
