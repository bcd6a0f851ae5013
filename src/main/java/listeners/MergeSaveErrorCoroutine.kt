/*
 * Reports a failed merge save: it hides the loading dialog first, then shows a retry message in
 * the hint dialog.
 */
package listeners

import com.talritor.formatconversion.ui.activity.audio.AudioMergeActivity
import kotlinx.coroutines.CoroutineScope

class MergeSaveErrorCoroutine(val activity: AudioMergeActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.hideLoadingDialog()
        activity.hintDialog.value.showMessage("操作失败,请稍后重试！")
    }
}
