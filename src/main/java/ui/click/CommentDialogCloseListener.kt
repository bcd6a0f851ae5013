/*
 * Closes the comment dialog: ACTION_IGNORING only dismisses it, while any other action first
 * reports a purchase to the dialog's listener.
 */
package ui.click

import android.view.View
import com.talritor.formatconversion.view.CommentDialog

class CommentDialogCloseListener(
    private val dialog: CommentDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_IGNORING -> {
                dialog.dismiss()
            }
            else -> {
                dialog.listener.onPurchase()
                dialog.dismiss()
            }
        }
    }

    companion object {
        val ACTION_IGNORING = 0
    }
}
