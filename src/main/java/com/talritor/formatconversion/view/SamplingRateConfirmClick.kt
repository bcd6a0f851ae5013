/*
 * Reports the chosen sampling rate to the dialog's listener and closes the dialog, or shows a
 * toast when nothing is chosen.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.view.View
import com.talritor.formatconversion.base.BaseActivityKt
import app.lazy.CommonUtils

class SamplingRateConfirmClick(
    private val dialog: SamplingRateDialog,
    activity: BaseActivityKt<*>?
) : View.OnClickListener {
    private val context: Context?

    init {
        this.context = activity
    }

    override fun onClick(v: View?) {
        val selectedTrack = dialog.selectedFormat
        // A null entry or an empty fileName counts as no choice, and in that case the dialog stays
        // open.
        if (selectedTrack == null || selectedTrack.fileName == null || selectedTrack.fileName == "") {
            CommonUtils.showToast(context, "请选择采样率！！")
        } else {
            dialog.listener.onRateSelected(selectedTrack)
            dialog.adapter!!.setSelectedPosition(-1)
            // Blanking fileName after reporting makes an immediate second confirm take the toast
            // branch.
            selectedTrack.fileName = ""
            dialog.dismiss()
        }
    }
}
