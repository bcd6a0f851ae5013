/*
 * Bridges FFmpeg callbacks for an M3U8 job back to M3u8OnLineActivity. Progress rewrites the
 * loading dialog on the UI thread, and an error only closes the dialog. On completion the output
 * is media-scanned first; then it opens in VideoShowActivity, a video-list refresh is posted and
 * the activity finishes.
 */
package com.talritor.formatconversion.ui.activity.video

import app.filetools.MediaScanner
import com.talritor.formatconversion.utils.LiveDataBus
import media.ffmpeg.FfmpegExecutor

class M3u8ProgressListener(private val activity: M3u8OnLineActivity,
                           private val outputPath: String
) :FfmpegExecutor.ExecutionListener {
    override fun onError() {
        activity.hideLoadingDialog()
    }

    override fun onProgress(percent: Int) {
        activity.runOnUiThread { activity.showLoadingDialog("视频正在处理中..."+percent+"%") }
    }

    override fun onFinish() {
        MediaScanner(activity, outputPath,
            object : MediaScanner.ScanCallback {
                override fun onScanned() {
                    activity.hideLoadingDialog()
                    VideoShowActivity.Launcher.start(activity, outputPath)
                    LiveDataBus.get("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
                    activity.finish()
                }
            })
    }
}
