/*
 * Notifies the sort dialog's listener through onClose, then flips the descending flag; the dialog
 * itself stays open.
 */
package com.talritor.formatconversion.view

import android.view.View

class SortOrderToggleClick(private val dialog: SortDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (dialog.descending)
            dialog.listener.onClose()
        else
            dialog.listener.onClose()
        dialog.descending = !dialog.descending
    }
}
