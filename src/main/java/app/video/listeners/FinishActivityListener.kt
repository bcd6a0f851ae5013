/*
 * Serves as the ConfirmDialog listener for the success message in ExtractUiRunnable, so the user
 * leaves the extract screen whichever button is pressed.
 */
package app.video.listeners

import com.talritor.formatconversion.ui.activity.video.VideoExtractActivity
import com.talritor.formatconversion.view.ConfirmDialog

/**
 * Kotlin实现的ConfirmActionListener，确认或取消时都关闭VideoExtractActivity
 */
class FinishActivityListener(private val activity: VideoExtractActivity) : ConfirmDialog.ConfirmActionListener {
    override fun onConfirm() {
        // 用户点击确定后关闭页面
        activity.finish()
    }

    override fun onCancel() {
        // 用户取消后关闭页面
        activity.finish()
    }
}
