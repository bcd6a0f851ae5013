/*
 * A suspend function object that, when invoked in a coroutine, hides the activity's loading dialog
 * and then shows a fixed failure message in its hint dialog.
 */
package app.video.listeners

import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.view.HintDialog
import kotlinx.coroutines.CoroutineScope

class VideoFolderErrorHintCoroutine(
    val m: VideoBatchFormatActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        m.hideLoadingDialog()
        val hintDialog = m.hintDialog.value as HintDialog
        hintDialog.showMessage("操作失败,请稍后重试！")
    }
}
