/*
 * Routes clicks on the GIF screen by the kind given at construction: 0 opens the frame-time
 * picker, 1 toggles playback, 2 opens the ratio picker, and any other value builds an output
 * folder and copies the chosen images into it. The listener keeps no state of its own; it reads
 * and writes the activity's fields (isPlaying, timer, time, frameDir, pathList) directly. On
 * export, frameDir is assigned before FileCopyTask starts, and the copy reports back through the
 * activity's CopySuccessListener.
 */
package app.imagelist.listeners

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.filetools.FileCopyTask
import app.io.FileUriHelper
import app.lazy.CommonUtils
import com.talritor.formatconversion.ui.activity.image.ImgGifActivity
import com.talritor.formatconversion.view.UniversalSelectionDialog
import java.io.File

class ImgGifClickListener(private val activity: ImgGifActivity,val kind:Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(kind){
            0 ->{
                // The picked value is handed to the activity's TimeSelectionListener; this
                // listener never reads it.
                UniversalSelectionDialog(activity, activity.frameOptions, 1, ImgGifActivity.TimeSelectionListener(activity)).show()
            }
            1 ->{
                // isPlaying decides the branch. Stopping cancels the timer only if one exists;
                // starting restarts it with the activity's current time value.
                if (activity.isPlaying) {
                    activity.isPlaying = false
                    activity.binding.viewPlay.setImageDrawable(activity.getDrawable(2131689510))
                    activity.isPlaying = false
                    activity.timer?.cancel()
                    activity.binding.tvPlay.text = "播放"
                } else {
                    activity.isPlaying = true
                    activity.binding.viewPlay.setImageDrawable(activity.getDrawable(2131689522))
                    activity.binding.tvPlay.text = "暂停"
                    // time is widened to Long for startTimer, so a value picked through the time
                    // dialog takes effect from the next start.
                    activity.startTimer(activity.time.toLong())
                }
            }
            2 ->{
                UniversalSelectionDialog(activity, activity.ratioOptions, 0, ImgGifActivity.ProportionSelectionListener(activity)).show()
            }
            else ->{
                var created = true
                // Reserve an entry under Download/formatconversion for the output
                val name = System.currentTimeMillis().toString()
                val fileName = name + ""
                val values = ContentValues()
                values.put("_display_name", fileName)
                values.put("mime_type", "*/*")
                val uri: Uri?
                if (Build.VERSION.SDK_INT >= 29) {
                    values.put("relative_path", "Download/formatconversion")
                    uri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                } else {
                    val folder = File("/storage/emulated/0/Download/formatconversion")
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "/formatconversion/$fileName"
                    )
                    values.put("_data", file.absolutePath)
                    uri = Uri.fromFile(file)
                }
                val path = FileUriHelper.getPath(activity, uri)
                // The inserted entry is an empty file; remove it so the path can become a directory.
                if (Build.VERSION.SDK_INT >= 29 && uri != null) {
                    activity.contentResolver.delete(uri, null, null)
                }
                activity.frameDir = path
                val output = File(path)
                // created stays true when the folder already exists, so an existing folder still
                // lets the copy go ahead. It turns false only when mkdirs fails.
                if (!output.exists()) {
                    created = output.mkdirs()
                }
                // Use the selected items, or every item when nothing is selected
                val selected = activity.selectedMedia
                val paths = activity.pathList
                if (selected.size > 0) {
                    // pathList is the activity's own list, cleared and refilled in place, so the
                    // copy sees the items in the order of selectedMedia or reorderedMedia.
                    paths.clear()
                    for (info in selected) {
                        paths.add(info.path)
                    }
                } else {
                    paths.clear()
                    for (info in activity.reorderedMedia) {
                        paths.add(info.path)
                    }
                }
                if (created) {
                    // frameDir was assigned from path above, so the copy writes into the folder
                    // just prepared.
                    FileCopyTask(paths, activity.frameDir!!, ImgGifActivity.CopySuccessListener(activity)).execute()
                } else {
                    CommonUtils.showToast(activity, "文件夹已存在或者创建失败！")
                }
            }
        }
    }

}
