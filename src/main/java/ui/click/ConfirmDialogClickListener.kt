/*
 * Forwards a confirm dialog button press to the dialog's listener and then dismisses the dialog;
 * ACTION_CONFIRM calls onConfirm and every other value calls onCancel.
 */
package ui.click

import android.view.View
import com.talritor.formatconversion.view.ConfirmDialog

class ConfirmDialogClickListener(
    private val dialog: ConfirmDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_CONFIRM -> {
                dialog.listener.onConfirm()
                dialog.dismiss()
            }
            else -> {
                dialog.listener.onCancel()
                dialog.dismiss()
            }
        }
    }

    companion object {
        val ACTION_CONFIRM = 0
    }
}
