/*
 * Handles FrameDialog's confirm button, the frame-rate counterpart of BitConfirmClickListener. In
 * list mode it passes on selectedFormat if its file name is non-empty. In edit mode it wraps the
 * typed text in a new FormatBean. Both paths clear the adapter's marked row and dismiss; empty
 * input only shows a toast asking for a frame rate.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.view.View
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import app.lazy.CommonUtils

class FrameConfirmClickListener(val dialog:FrameDialog, activity: BaseActivityKt<*>
):View.OnClickListener {
    val context: Context = activity
    override fun onClick(v: View) {
        if (!dialog.editable) {
            if (dialog.selectedFormat.getFileName() != null &&
                !dialog.selectedFormat.getFileName().equals("")) {
                dialog.adapter!!.setSelectedPosition(-1)
                // The listener gets the selected object; the selection is then replaced by a
                // new empty FormatBean.
                dialog.listener.onFormatSelected(dialog.selectedFormat)
                dialog.selectedFormat = FormatBean("")
                dialog.dismiss()
            } else {
                CommonUtils.showToast(context, "请选择帧率！！")
            }
        } else {
            if (dialog.binding.editFrame.text.toString() != null &&
                !dialog.binding.editFrame.text.toString().equals("")) {
                dialog.adapter!!.setSelectedPosition(-1)
                // A new FormatBean is built from the text, so dialog.selectedFormat is untouched
                // in edit mode.
                dialog.listener.onFormatSelected(FormatBean(dialog.binding.editFrame.text.toString(
                    )))
                dialog.binding.editFrame.setText("")
                dialog.dismiss()
            } else {
                CommonUtils.showToast(context, "请选择帧率！！")
            }
        }
    }
}
