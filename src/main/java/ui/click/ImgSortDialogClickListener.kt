/*
 * Handles image sort dialog buttons by action code. Code 0 flips the dialog's sortAscending flag
 * and keeps the dialog open. Code 1 only dismisses. Codes 2 and 3, and any other value, pass sort
 * codes 1, 2 and 3 to the listener before dismissing.
 */
package ui.click

import android.view.View
import com.talritor.formatconversion.view.ImgSortDialog

class ImgSortDialogClickListener(
    private val dialog: ImgSortDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // xor true negates the current flag.
                val isAscending = dialog.sortAscending xor true
                val sortOrderToggle = dialog.listener
                if (isAscending) {
                    sortOrderToggle.onDismiss()
                } else {
                    sortOrderToggle.onDismiss()
                }
                dialog.sortAscending = isAscending
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.listener.onSortSelected(1)
                dialog.dismiss()
            }
            3 -> {
                dialog.listener.onSortSelected(2)
                dialog.dismiss()
            }
            else -> {
                dialog.listener.onSortSelected(3)
                dialog.dismiss()
            }
        }
    }
}
