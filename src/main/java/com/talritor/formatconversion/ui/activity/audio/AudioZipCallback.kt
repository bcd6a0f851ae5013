/*
 * Listens to an FFmpeg run that writes zipFileName and shows its progress in the loading dialog,
 * switching to the UI thread for each update. On finish it starts a media scan of that file. Only
 * after the scan does the nested callback hide the dialog, open AudioShowActivity on the file,
 * post REFRESH_AUDIO_LIST and close the activity.
 */
package com.talritor.formatconversion.ui.activity.audio

import app.filetools.MediaScanner
import com.talritor.formatconversion.utils.LiveDataBus
import media.ffmpeg.FfmpegExecutor

class AudioZipCallback(
    private val zipActivity: AudioZipActivity,
    private val zipFileName: String
) : FfmpegExecutor.ExecutionListener {

    override fun onStart() {
        zipActivity.hideLoadingDialog()
    }

    override fun onProgress(progress: Int) {
        val message = "音频正在处理中..." + progress + "%"
        zipActivity.runOnUiThread { zipActivity.showLoadingDialog(message) }
    }

    override fun onFinish() {
        MediaScanner(zipActivity, zipFileName, AudioZipFinishCallback(zipActivity,zipFileName))
    }

    private class AudioZipFinishCallback(
        private val zipActivity: AudioZipActivity,
        private val zipFileName: String
    ) : MediaScanner.ScanCallback {
        override fun onScanned() {
            zipActivity.hideLoadingDialog()
            AudioShowActivity.AudioShowLauncher.start(zipActivity, zipFileName)
            LiveDataBus.get("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
            zipActivity.finish()
        }
    }
}
