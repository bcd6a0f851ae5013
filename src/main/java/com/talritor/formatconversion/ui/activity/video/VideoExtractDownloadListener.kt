/*
 * Reports a download for VideoExtractActivity: progress rewrites the loading dialog on the UI
 * thread, and success and failure each post an ExtractUiRunnable, with 3 and 2 respectively.
 */
package com.talritor.formatconversion.ui.activity.video

import app.video.listeners.ExtractUiRunnable
import com.talritor.formatconversion.net.DownloadUtil
import java.io.File

class VideoExtractDownloadListener(private val activity: VideoExtractActivity) :
    DownloadUtil.OnDownloadListener {
    /**
     * 下载成功
     */
    override fun onDownloadSuccess(file: File) {
        // The dialog is closed directly in this callback, before the UI runnable is posted.
        activity.hideLoadingDialog()
        activity.runOnUiThread(ExtractUiRunnable(activity, 3))
    }

    /**
     * @param progress
     * 下载进度
     */
    override fun onDownloading(progress: Int) {
        activity.runOnUiThread {
            activity.showLoadingDialog("正在下载中..." + progress + "%")
        }
    }

    /**
     * 下载异常
     */
    override fun onDownloadFailed(e: String) {
        activity.runOnUiThread(ExtractUiRunnable(activity, 2))
    }
}
