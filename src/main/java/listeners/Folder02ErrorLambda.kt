/*
 * Hides the batch audio activity's loading dialog and shows a failure message in its hint dialog.
 */
package listeners

import com.talritor.formatconversion.ui.activity.audio.AudioBatchFormatActivity
import com.talritor.formatconversion.view.HintDialog

class Folder02ErrorLambda(private val activity: AudioBatchFormatActivity) {
    fun run(){
        activity.hideLoadingDialog()
        (activity.hintDialog.value as HintDialog).showMessage("操作失败,请稍后重试！")
    }
}
