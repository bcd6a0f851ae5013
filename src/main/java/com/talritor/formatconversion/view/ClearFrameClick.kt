/*
 * Clears the frame dialog's list selection and typed text, then dismisses it without reporting
 * anything.
 */
package com.talritor.formatconversion.view

import android.view.View

class ClearFrameClick(private val dialog: FrameDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.adapter!!.setSelectedPosition(-1)
        dialog.binding.editFrame.setText("")
        dialog.dismiss()
    }
}
