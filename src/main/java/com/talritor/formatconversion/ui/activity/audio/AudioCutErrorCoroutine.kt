/*
 * Hides the cut screen's loading dialog and shows a generic retry message.
 */
package com.talritor.formatconversion.ui.activity.audio

internal class AudioCutErrorCoroutine(private val cutActivity: AudioCutActivity) {
    fun execute() {
        cutActivity.hideLoadingDialog()
        cutActivity.hintDialog.value.showMessage("操作失败,请稍后重试！")
    }
}
