/*
 * Converts every video in the activity's fileList with ffmpeg, one async coroutine per file, and
 * shows one success dialog when the batch is done. For each file the output path and command
 * depend on the format. amv and avi files go to the app's external video directory and use the AVI
 * command. Other formats get a named video URI from FileTools, which is then resolved to a path.
 * Executor callbacks drive the loading dialog and a counter local to run that every file's
 * listener shares.
 */
package app.video.listeners

import androidx.lifecycle.lifecycleScope
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import app.util.strings.CountCache
import java.io.File

class VideoBatchConvertTask(private val activity: VideoBatchFormatActivity) {

    /**
     * If fileList is null, the safe call schedules no work and no dialog appears.
     */
    fun run(scope: CoroutineScope) {
        // Counts files whose output has finished scanning or that failed; the progress text shows
        // this count plus one as the current item number.
        var finishedTaskCount = 0
        // The index keeps names unique, since every file takes the name chosen on the screen,
        // e.g. "..._视频转格式0.avi" and "..._视频转格式1.avi".
        val deferredList = activity.fileList?.mapIndexed { mapIndex, video ->
            val outputPath = if (activity.format == "amv" || activity.format == "avi") {
                // AMV和AVI格式输出到应用私有的video目录
                val externalDir: File = activity.getExternalFilesDir("video")!!
                "${externalDir.absolutePath}/${activity.videoName}视频转格式${mapIndex}.${activity.format}"
            } else {
                // The extension with its leading dot and the base name are passed separately, and
                // the URI returned is turned into a path string for ffmpeg.
                FileUriHelper.getPath(
                    activity,
                    FileTools.insertNamedVideoUri(
                        activity,
                        ".${activity.format}",
                        "${activity.videoName}视频转格式${mapIndex}"
                    )
                ).toString()
            }

            // 对AMV和AVI格式进行特殊处理
            val command = if (activity.format == "amv" || activity.format == "avi") {
                FfmpegCommandBuilder.buildAviCommand(video.filePath, outputPath)
            } else {
                // The resolution has '*' replaced by ':', so "1280*720" becomes "1280:720". A null
                // source extension throws NullPointerException at !! before any coroutine for this
                // file starts.
                FfmpegCommandBuilder.buildVideoConvertCommand(video.filePath,activity.format,activity.frameRate,outputPath,activity.resolution.replace("*", ":"),FileTools.getFileExtension(video.filePath)!!)
            }

            scope.async {
                // The source duration is read per file inside the coroutine and is passed to
                // executeAsync together with the prebuilt command.
                val mediaDuration = activity.getVideoDuration(video.filePath)
                FfmpegExecutor.executeAsync(
                    "",mediaDuration,command,
                    object : FfmpegExecutor.ExecutionListener {
                        override fun onStart() {
                            // Runs once per file, because each file makes its own executeAsync
                            // call.
                            activity.lifecycleScope.launch(Dispatchers.Main, block = ConvertStartTask(activity))
                        }
                        override fun onProgress(progress: Int) {
                            // With 3 files and one already counted, the text reads "正在操作中(2)...".
                            // Because the files run concurrently, the number follows completed
                            // files, not the file that is reporting.
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                val message =
                                    "正在操作中(${finishedTaskCount + 1})...${progress}%"
                                activity.showLoadingDialog(message)
                            }
                        }

                        override fun onError() {
                            // The completion check runs only in onScanned, so a failure raises the
                            // count but cannot show the final dialog by itself.
                            activity.lifecycleScope.launch(Dispatchers.Main, block = VideoFolderErrorHintCoroutine(activity))
                            // A failed file also counts as done so the batch can complete.
                            finishedTaskCount++
                        }

                        override fun onFinish() {
                            // Each finished file creates, if absent, and then scans this fixed
                            // directory, not its own outputPath.
                            val dir = File("/storage/emulated/0/DCIM/Conver")
                            if (!dir.exists()) {
                                dir.mkdirs()
                            }
                            val scanner = MediaScanner(
                                activity, "/storage/emulated/0/DCIM/Conver",
                                object : MediaScanner.ScanCallback {
                                    override fun onScanned() {
                                        // A converted file counts as done only after its scan
                                        // callback, not when ffmpeg finishes; the final dialog
                                        // waits until the count equals fileList's size.
                                        finishedTaskCount++
                                        // 更新所有任务完成状态
                                        if (finishedTaskCount == activity.fileList!!.size) {
                                            activity.hideLoadingDialog()
                                            // 通知刷新视频列表
                                            LiveDataBus.get("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
                                            CountCache.updateCount("VIDEO_TAG_FORMAT")
                                            // Hiding the loader and posting the refresh run
                                            // directly in the scan callback. Only the dialog is
                                            // created on Dispatchers.Main through the activity's
                                            // lifecycleScope.
                                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                                ConfirmDialog(activity,object :ConfirmDialog.ConfirmActionListener{
                                                    override fun onConfirm() {
                                                        // Confirm posts LOOK_VIDEO before closing the
                                                        // screen, while cancel only closes it.
                                                        LiveDataBus.get("LOOK_VIDEO").postValue("LOOK_VIDEO")
                                                        activity.finish()
                                                    }
                                                    override fun onCancel() {
                                                        activity.finish()
                                                    }
                                                }).showMessage("转换成功","转换好的文件可在“作品”列表中查看","查看");
                                            }
                                        }
                                    }
                                })
                        }
                    })
            }


        }
    }
}
