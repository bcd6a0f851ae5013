/*
 * Closes the sort dialog without notifying its listener.
 */
package com.talritor.formatconversion.view

import android.view.View

class SortDismissClick(private val dialog: SortDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
