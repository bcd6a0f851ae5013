/*
 * Hides the rotate screen's loading dialog and then shows a failure hint.
 */
package app.video.listeners

import com.talritor.formatconversion.ui.activity.video.VideoRatateActivity

class VideoRotateSaveErrorCoroutine(val activity: VideoRatateActivity) {
    fun onSaveError() {
        activity?.hideLoadingDialog()
        activity?.run {
            hintDialog.showMessage("操作失败,请稍后重试！")
        }
    }


}
