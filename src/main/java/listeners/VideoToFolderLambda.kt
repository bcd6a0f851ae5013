/*
 * Starts a batch audio conversion. For each item in the activity's media list, it creates a named
 * audio entry and builds an FFmpeg command from the activity's format, sampling rate, bit rate and
 * channel. It then runs that command in a coroutine. Each item's listener reports progress and
 * errors on the main thread. On finish, it starts a media scan whose ExportDoneCallback shares one
 * counter, so the screen closes after the last scan.
 */
package listeners

import androidx.lifecycle.lifecycleScope
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.ui.activity.audio.AudioBatchFormatActivity
import com.talritor.formatconversion.view.HintDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import java.io.File

class VideoToFolderLambda(
    private val scope: CoroutineScope,
    private val activity: AudioBatchFormatActivity
) {
    fun run() {
        val successCount = Ref.IntRef()
        // A null media list skips the loop entirely, so no conversion starts.
        activity.mediaList?.forEachIndexed { index, videoFile ->
            activity.outputName = FileUriHelper.toPath(activity,
                FileTools.insertNamedAudioUri(
                    activity,
                    "." + activity.outputFormat,
                    activity.fileName + "音频转格式" + index
                )
            ).toString()
            // outputName is overwritten for each item before this call, so each command captures
            // its own output path; the index in the name keeps entries distinct, so item 2 gets a
            // name ending in 2.
            val command = FfmpegCommandBuilder.buildAudioConvertCommand(
                videoFile.path,
                FileTools.getFileExtension(videoFile.path).toString(),
                activity.outputName,
                activity.outputFormat,
                activity.samplingRate,
                activity.bitRate,
                activity.channel
            )
            // Results come back through the listener callbacks, not through the value returned by
            // async.
            scope.async (block = {
                ConvertItemLambda(videoFile,command,activity,successCount).run()
            })
        }
    }

    class ConvertItemLambda(
        private val videoFile: MediaInfo,
        private val command: String,
        private val activity: AudioBatchFormatActivity,
        private val successCount: Ref.IntRef
    ) {
        fun run() {
            FfmpegExecutor.executeAsync(
                "",
                videoFile.duration,
                command,
                object : FfmpegExecutor.ExecutionListener {
                    override fun onError() {
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.hideLoadingDialog()
                            (activity.hintDialog.value as HintDialog).showMessage("操作失败,请稍后重试！")
                        }
                    }

                    override fun onProgress(progress: Int) {
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            // The label shows finished items plus one, so while the first item
                            // converts at 40% it reads (1) followed by 40%.
                            activity.showLoadingDialog("正在操作中(" + (successCount.element + 1) + ")..." + progress + "%")
                        }
                    }

                    override fun onFinish() {
                        val songDir = File("/storage/emulated/0/Music/Conver")
                        if (!songDir.exists()) {
                            songDir.mkdirs()
                        }
                        MediaScanner(activity,"/storage/emulated/0/Music/Conver",ExportDoneCallback(successCount,activity,0))
                    }
                })
        }
    }
}
