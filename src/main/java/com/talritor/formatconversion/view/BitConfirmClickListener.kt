/*
 * Handles BitDialog's confirm button in two modes chosen by dialog.editable. In list mode it hands
 * the dialog's selected FormatBean to dialog.listener. In edit mode it wraps the typed text in a
 * new FormatBean and hands that over. After a successful hand-off it leaves edit mode, restoring
 * the same background, colour and focus state that BitResetClickListener sets, blanks the stored
 * and typed values, and dismisses. With nothing picked or typed it only shows a toast asking for a
 * bitrate, and the dialog stays open unchanged.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import app.lazy.CommonUtils

class BitConfirmClickListener(activity: BaseActivityKt<*>, val dialog:BitDialog):View.OnClickListener {
    val context: Context = activity
    override fun onClick(v: View) {

        if (!dialog.editable) {
            val selectedFormat = dialog.selectedFormat
            if (selectedFormat != null && selectedFormat.getFileName() != null &&
                selectedFormat.getFileName() != ""
            ) {
                // The listener receives the same object whose file name is blanked a few lines
                // below, so it must read the name during this call.
                dialog.listener.onFormatSelected(selectedFormat)
                dialog.adapter!!.setSelectedPosition(-1)
                dialog.editable = false

                dialog.binding.myselfSoultion.setBackgroundResource(2131230982)
                dialog.binding.myText.setTextColor(ContextCompat.getColor(context, 2131099681))

                dialog.binding.editFrame.isFocusable = false
                dialog.binding.editFrame.isFocusableInTouchMode = false

                if (dialog.selectedFormat != null && dialog.selectedFormat.getFileName() != null) {
                    dialog.selectedFormat.setFileName("")
                }
                dialog.binding.editFrame.setText("")
                dialog.dismiss()
            } else {
                CommonUtils.showToast(context, "请选择比特率！！")
            }
        } else {
            // 检查编辑框内容
            if (dialog.binding.editFrame.text
                    .toString() != null && dialog.binding.editFrame.text.toString() != ""
            ) {
                // Typed text is passed on as it stands; BitrateTextWatcher only warns below 32 and
                // caps values above 264 while typing.
                val formatBean = FormatBean(dialog.binding.editFrame.text.toString())
                dialog.listener.onFormatSelected(formatBean)
                dialog.adapter!!.setSelectedPosition(-1)
                dialog.editable = false

                dialog.binding.myselfSoultion.setBackgroundResource(2131230982)
                dialog.binding.myText.setTextColor(ContextCompat.getColor(context, 2131099681))

                dialog.binding.editFrame.isFocusable = false
                dialog.binding.editFrame.isFocusableInTouchMode = false

                if (dialog.selectedFormat != null && dialog.selectedFormat.getFileName() != null) {
                    dialog.selectedFormat.setFileName("")
                }
                dialog.binding.editFrame.setText("")
                dialog.dismiss()
            } else {
                CommonUtils.showToast(context, "请选择比特率！！")
            }
        }
    }
}
