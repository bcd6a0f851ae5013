package app.video.listeners

import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the main thread when a file of the folder batch starts: the loading dialog comes up.
 */
class ConvertStartTask(
    val m: VideoBatchFormatActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shown again each time a file of the batch starts.
        m.showLoadingDialog("正在操作中...")
    }
}
