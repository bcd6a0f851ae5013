/*
 * Maps FFmpeg rotation callbacks onto VideoRatateActivity. Error and progress handling are
 * launched as coroutines on the activity's lifecycleScope with the Main dispatcher, so they are
 * cancelled once the activity is destroyed.
 */
package com.talritor.formatconversion.ui.activity.video

import androidx.lifecycle.lifecycleScope
import app.filetools.MediaScanner
import app.video.listeners.VideoRotateSaveErrorCoroutine
import media.ffmpeg.FfmpegExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.SaveDoneCallback

class VideoRotateProgressListener(
    private val activity: VideoRatateActivity,
    private val uriString: String
) : FfmpegExecutor.ExecutionListener {
    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            VideoRotateSaveErrorCoroutine(activity).onSaveError()
        }
    }

    override fun onProgress(percent: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoadingDialog("视频正在处理中..."+percent+"%")
        }
    }

    override fun onFinish() {
        // Completion scans the saved file and hands the result to SaveDoneCallback, created with
        // 3.
        MediaScanner(activity, uriString, SaveDoneCallback(3, activity, uriString))
    }
}
