/*
 * Cancels BitDialog without calling its listener: it clears the adapter's marked row, leaves edit
 * mode with the same background, text colour and non-focusable edit box that a successful confirm
 * sets, blanks the selected format's file name and the typed text, then dismisses.
 */
package com.talritor.formatconversion.view

import android.view.View
import androidx.core.content.ContextCompat

class BitResetClickListener(val dialog: BitDialog):View.OnClickListener {
    override fun onClick(v: View) {
        dialog.adapter!!.setSelectedPosition(-1)
        // 重置所有编辑框状态
        dialog.editable = false

        dialog.binding.myselfSoultion.setBackgroundResource(2131230982)
        dialog.binding.myText.setTextColor(ContextCompat.getColor(v.context, 2131099681))

        dialog.binding.editFrame.isFocusable = false
        dialog.binding.editFrame.isFocusableInTouchMode = false

        val selectedFormat = dialog.selectedFormat
        if (selectedFormat != null && selectedFormat.getFileName() != null) {
            selectedFormat.setFileName("")
        }
        dialog.binding.editFrame.setText("")
        dialog.dismiss()

    }
}
