/*
 * Downloads the files in paths to the locations in audioPaths through DownloadUtil2 and reports
 * each progress value in the activity's loading dialog. Every UI change is launched as a new
 * coroutine on the given scope. On success each saved path goes to MediaScanner. On failure a hint
 * dialog is shown.
 */
package app.video.listeners

import app.filetools.DownloadUtil2
import app.filetools.MediaScanner
import com.talritor.formatconversion.ui.activity.video.VideoExtractActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 下载音频异步任务
 * @param paths 音频下载链接
 * @param audioPaths 音频文件存储路径
 * @param scope 协程
 * @param activity VideoExtractActivity
 */
class DownloadAudiosTask(private val paths: List<String>,private val audioPaths: List<String>,private val scope: CoroutineScope,private val activity: VideoExtractActivity) {
    suspend fun run(){
        val success = DownloadUtil2.downloadFilesWithProgress(paths, audioPaths) { progress ->
            println("Download progress: $progress%")
            // Each progress callback starts its own coroutine, so the dialog text is updated once
            // per reported value.
            scope.launch {
                // 更新 UI
                activity.showLoadingDialog("正在下载中... $progress%")
            }
        }

        if (success) {
            scope.launch {
                activity.hideLoadingDialog()
                audioPaths.forEach {
                    MediaScanner(activity, it) { }
                }
            }
        } else {
            scope.launch {
                activity.hideLoadingDialog()
                activity.hintDialog.showMessage("下载失败！")
            }
        }
    }
}
