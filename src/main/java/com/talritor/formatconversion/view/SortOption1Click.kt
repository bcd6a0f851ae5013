/*
 * Reports sort option 1 to the sort dialog's listener, then dismisses the dialog.
 */
package com.talritor.formatconversion.view

import android.view.View

class SortOption1Click(private val dialog: SortDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.listener.onSortChanged(1)
        dialog.dismiss()
    }
}
