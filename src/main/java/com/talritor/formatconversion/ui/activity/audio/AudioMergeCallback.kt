/*
 * Relays FFmpeg events for a merge to AudioMergeActivity. Start, progress and error are each
 * posted to the main thread through the activity's lifecycleScope. Finish broadcasts two
 * list-refresh events, then waits for a media scan of outputName before hiding the dialog and
 * closing the screen.
 */
package com.talritor.formatconversion.ui.activity.audio

import androidx.lifecycle.lifecycleScope
import app.filetools.MediaScanner
import com.talritor.formatconversion.utils.LiveDataBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.MergeSaveErrorCoroutine
import media.ffmpeg.FfmpegExecutor

class AudioMergeCallback(
    private val mergeActivity: AudioMergeActivity
) : FfmpegExecutor.ExecutionListener {

    override fun onStart() {
        mergeActivity.lifecycleScope.launch(Dispatchers.Main) { mergeActivity.hideLoadingDialog() }
    }

    override fun onProgress(progress: Int) {
        mergeActivity.lifecycleScope.launch(Dispatchers.Main) {
            // Progress 42 gives "正在操作中...42%", and each update re-shows the loading dialog with
            // the new text.
            val prog = "正在操作中..." + progress + "%"
            mergeActivity.showLoadingDialog(prog)
        }
    }

    override fun onError() {
        mergeActivity.lifecycleScope.launch(Dispatchers.Main) { MergeSaveErrorCoroutine(mergeActivity)(this) }
    }

    override fun onFinish() {
        LiveDataBus.get("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
        LiveDataBus.get("LOOK_AUDIO").postValue("LOOK_AUDIO")
        // onFinish itself is not posted to Main. Hiding the dialog and finishing happen only in
        // onScanned, after the scanner reports outputName.
        MediaScanner(mergeActivity,  mergeActivity.outputName, object : MediaScanner.ScanCallback {
            override fun onScanned() {
                mergeActivity.hideLoadingDialog()
                mergeActivity.finish()
            }
        })
    }
}
