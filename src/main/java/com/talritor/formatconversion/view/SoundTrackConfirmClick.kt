package com.talritor.formatconversion.view

import android.content.Context
import android.view.View
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import app.lazy.CommonUtils

class SoundTrackConfirmClick(
    private val dialog: SoundTrackDialog,
    activity: BaseActivityKt<*>?
) : View.OnClickListener {
    private val context: Context?

    init {
        this.context = activity
    }

    override fun onClick(v: View?) {
        val selectedTrack = dialog.selectedTrack
        // A null track or an empty fileName means nothing is picked. Clearing the dialog's
        // selection after reporting forces a fresh pick before the next confirm.
        if (selectedTrack == null || selectedTrack.fileName == null || selectedTrack.fileName == "") {
            CommonUtils.showToast(context, "请选择声道！！")
        } else {
            dialog.listener.onTrackSelected(selectedTrack)
            dialog.adapter!!.setSelectedPosition(-1)
            dialog.selectedTrack = FormatBean()
            dialog.dismiss()
        }
    }
}
