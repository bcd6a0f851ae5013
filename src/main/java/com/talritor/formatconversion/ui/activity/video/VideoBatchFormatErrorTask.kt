/*
 * Failure path for batch conversion: closes the loading dialog, then shows a retry-later message
 * through the activity's HintDialog.
 */
package com.talritor.formatconversion.ui.activity.video

import com.talritor.formatconversion.view.HintDialog

class VideoBatchFormatErrorTask (private val activity: VideoBatchFormatActivity) {
    fun run() {
        activity.hideLoadingDialog()
        (activity.hintDialog.value as HintDialog).showMessage("操作失败,请稍后重试！")

            }
}
