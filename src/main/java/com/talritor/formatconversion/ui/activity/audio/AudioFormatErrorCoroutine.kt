/*
 * Hides the format screen's loading dialog, then shows a generic failure-and-retry hint message.
 */
package com.talritor.formatconversion.ui.activity.audio

internal class AudioFormatErrorCoroutine(private val formatActivity: AudioFormatActivity) {
    fun execute() {
        formatActivity.hideLoadingDialog()
        formatActivity.hintDialog.value.showMessage("操作失败,请稍后重试！")
    }
}
