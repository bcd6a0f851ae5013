/*
 * Performs one UI step for VideoExtractActivity, chosen by the type fixed at construction, so a
 * caller creates one instance for each outcome it wants to show. Every branch that ends an
 * operation hides the loading dialog before showing its message.
 */
package app.video.listeners

import app.filetools.LinkStore
import app.filetools.MediaScanner
import com.talritor.formatconversion.ui.activity.video.VideoExtractActivity
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import listeners.ActivityFinishDispatcher
import app.util.strings.CountCache

/**
 * Runs one UI action picked by type: 0 fills the link, 1 extraction success, 2 download failure, 3
 * media scan; any other value shows the parse failure hint.
 */
class ExtractUiRunnable(
    private val activity: VideoExtractActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        // 按type执行对应的界面操作
        when (type) {
            0 -> {
                // An empty stored link leaves the edit field as it is.
                if (LinkStore.getLink().isNotEmpty()) {
                    activity.binding.viewEdLink.setText(LinkStore.getLink())
                }
            }

            1 -> {
                activity.hideLoadingDialog()
                // The image list refresh is posted and the VIDEO_TAG_ONLINE count updated before
                // the dialog appears. FinishActivityListener then closes the screen whichever
                // dialog button is pressed.
                LiveDataBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
                CountCache.updateCount("VIDEO_TAG_ONLINE")
                ConfirmDialog(activity,FinishActivityListener(activity))
                    .showMessage("文件处理成功", "处理好的文件可在主页图片列表中查看", "查看")
            }

            2 -> {
                activity.hideLoadingDialog()
                activity.hintDialog.showMessage("下载失败！")
            }

            3 -> {
                // Passes activity.quality as the scan target and an ActivityFinishDispatcher built
                // with code 3 as the callback.
                MediaScanner(activity, activity.quality, ActivityFinishDispatcher(activity ,3))
            }

            else -> {
                activity.hideLoadingDialog()
                activity.hintDialog.showMessage("解析失败！")
            }
        }
    }
}
