/*
 * Ties an ffmpeg run to ImgGifActivity's loading dialog, showing progress such as "正在操作中...42%".
 * On finish, the path held in output.element at that moment is media-scanned. After the scan,
 * picture lists are told to refresh, ImgShowActivity opens on that path and the GIF activity
 * closes.
 */
package com.talritor.formatconversion.ui.activity.image

import app.filetools.MediaScanner
import media.ffmpeg.FfmpegExecutor
import com.talritor.formatconversion.utils.LiveDataBus
import kotlin.jvm.internal.Ref

class GifProgressListener(private val activity: ImgGifActivity, private val output: Ref.ObjectRef<String>) :
    FfmpegExecutor.ExecutionListener {

    override fun onStart() {
        activity.hideLoadingDialog()
    }

    override fun onProgress(percent: Int) {
        val loadingTip = "正在操作中..." + percent + "%"
        activity.showLoadingDialog(loadingTip)
    }

    override fun onFinish() {
        activity.hideLoadingDialog()
        MediaScanner(
            activity, output.element,
            GifSaveListener(activity, output)
        )
    }

    class GifSaveListener(val activity: ImgGifActivity, private val output: Ref.ObjectRef<String>) :
        MediaScanner.ScanCallback {
        override fun onScanned() {
            LiveDataBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
            ImgShowActivity.launch(activity, output.element)
            activity.finish()
        }
    }
}
