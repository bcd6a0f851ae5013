/*
 * Handles the PDF size dialog buttons. ACTION_CONFIRM passes the dialog's current width and height
 * to the listener, and every action dismisses the dialog, so cancelling reports nothing.
 */
package ui.click

import android.view.View
import com.talritor.formatconversion.view.PdfSizeDialog

/**
 * A [View.OnClickListener] helper for [PdfSizeDialog].
 */
class PdfSizeDialogClickListener(
    private val dialog: PdfSizeDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_CONFIRM -> {
                dialog.listener.onSizeSelected(dialog.width, dialog.height)
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

    companion object {
        val ACTION_CONFIRM = 0
    }
}
