/*
 * Passes one FFmpeg conversion's events to the batch video screen. Start and progress switch to
 * the main thread to show the loading dialog. Error runs VideoBatchFormatErrorTask on the main
 * thread. Finish makes sure the public output folder exists and scans it with a SaveDoneCallback.
 * All the jobs from one runFFmpeg call share the same counter, which the progress text shows and
 * which is handed on to that callback.
 */
package com.talritor.formatconversion.ui.activity.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import listeners.SaveDoneCallback
import app.filetools.MediaScanner
import media.ffmpeg.FfmpegExecutor
import java.io.File

class ConvertProgressListener(private val activity: VideoBatchFormatActivity,private val counter: Ref.IntRef) : FfmpegExecutor.ExecutionListener {
    override fun onStart() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoadingDialog("正在操作中...")
        }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The counter is zero-based and shown one-based, so an element of 0 with 40 percent
            // reads "(1)...40%".
            activity.showLoadingDialog("正在操作中(${counter.element + 1})...$progress%")
        }
    }

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) { VideoBatchFormatErrorTask(activity).run() }
    }

    override fun onFinish() {
        // mkdirs creates any missing parent folders, so the scan below always has a folder to
        // walk.
        val publicDirectory = File("/storage/emulated/0/DCIM/Conver")
        if (!publicDirectory.exists()) {
            publicDirectory.mkdirs()
        }
        MediaScanner(
            activity,"/storage/emulated/0/DCIM/Conver",
            SaveDoneCallback(
                2,
                counter,
                activity
            )
        )
    }
}
