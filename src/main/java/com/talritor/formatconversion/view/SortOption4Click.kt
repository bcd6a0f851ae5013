/*
 * Reports sort option 4 to the sort dialog's listener, then dismisses the dialog.
 */
package com.talritor.formatconversion.view

import android.view.View

class SortOption4Click(private val dialog: SortDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.listener.onSortChanged(4)
        dialog.dismiss()
    }
}
