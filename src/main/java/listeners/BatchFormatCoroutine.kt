/*
 * Converts each audio file in the activity's fileList to the chosen format with FFmpeg, one output
 * per file. For each entry it creates a named audio output, resolves it to a path stored in
 * activity.outputPath, builds the conversion command from the activity's format, sampling rate,
 * bit rate and channel settings, then starts an async job that runs it. The jobs are not awaited,
 * so execute returns at once; progress goes to the activity's loading dialog, and a shared counter
 * closes the dialog after the media scans of all files have finished.
 */
package listeners

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talritor.formatconversion.ui.activity.audio.AudioBatchFormatActivity
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File

class BatchFormatCoroutine(private val scope: CoroutineScope, private val activity: AudioBatchFormatActivity) {

    fun execute() {
        // progress is a mutable int box shared by every job's callbacks; it counts files whose
        // scan has finished.
        val progress = Ref.IntRef()
        val importList = activity.fileList
        // A null list does nothing, and an empty list starts no job and shows no dialog.
        if (importList != null) {
            for ((index, path) in importList.withIndex()) {
                // outputPath is one field on the activity overwritten on each turn, so the command
                // must be built from it right below, before the next index replaces it; the index
                // in the name, as in "音频转格式2", keeps outputs of one batch apart.
                activity.outputPath =
                    FileUriHelper.toPath(
                        activity,
                        FileTools.insertNamedAudioUri(
                            activity,
                            "." + activity.outputFormat,
                            activity.fileName + "音频转格式" + index
                        )
                    ).toString()
                val cmd = FfmpegCommandBuilder.buildAudioConvertCommand(
                    path.filePath,
                    FileTools.getFileExtension(path.filePath).toString(),
                    activity.outputPath,
                    activity.outputFormat,
                    activity.samplingRate,
                    activity.bitRate,
                    activity.channel
                )
                // Each file gets its own async job; the file's duration is read inside the job and
                // passed to executeAsync together with the command.
                scope.async {
                    val duration = activity.getVideoDuration(path.filePath)
                    FfmpegExecutor.executeAsync(
                        "",
                        duration,
                        cmd,
                        object : FfmpegExecutor.ExecutionListener {
                            override fun onStart() {
                                activity.lifecycleScope.launch(Dispatchers.Main) {
                                    // UI更新逻辑
                                }
                            }

                            override fun onProgress(percent: Int) {
                                activity.lifecycleScope.launch(Dispatchers.Main) {
                                    // progress.element + 1 is the number of finished files plus
                                    // one, not this job's index, so with several jobs running the
                                    // label tracks overall completion.
                                    val progressText = "正在操作中(${progress.element + 1})..." + "$percent%"
                                    activity.showLoadingDialog(progressText)
                                }
                            }

                            override fun onFinish() {
                                // Each finished conversion makes sure the folder exists before
                                // MediaScanner is started on it.
                                val folderPath = "/storage/emulated/0/Music/Conver"
                                // 创建目录
                                val folder = File(folderPath)
                                if (!folder.exists()) {
                                    folder.mkdirs()
                                }
                                // Each finished scan counts one more finished file. Only when the
                                // count reaches the list size is it reset and the dialog closed.
                                MediaScanner(activity, folderPath) {
                                        progress.element++
                                        if (progress.element >= activity.fileList!!.size) {
                                            progress.element = 0
                                            activity.hideLoadingDialog()
                                            Toast.makeText(
                                                activity,
                                                "下载完成",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
