/*
 * Imports a file that another app shared with ThirdPartyActivity. Type 0 copies the content behind
 * the intent's URI into a public storage folder and hands the file to MediaScanner. After 500 ms
 * it posts type 1, which hides the loading dialog and opens MainActivity. Both steps hide the
 * loading dialog.
 */
package app.ui.listener

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.talritor.formatconversion.databinding.ActivityThirdPartyBinding
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.activity.ThirdPartyActivity
import app.filetools.MediaScanner
import app.io.FileTypeUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class ThirdPartyRunnable(private val activity: ThirdPartyActivity, private val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val uri: Uri = activity.intent.data!!
                val contentResolver = activity.contentResolver

                // The URI path is lowercased and only its last segment is kept. For example, the
                // path /Docs/Song.MP3 gives the name 文件分享_song.mp3, while a path without a slash
                // gives just the prefix.
                val filePath = uri.path!!.lowercase(Locale.getDefault())
                val fileName = StringBuilder()
                fileName.append("文件分享_")
                    .append(if (!TextUtils.isEmpty(filePath) && filePath.lastIndexOf("/") != -1) filePath.substring(
                        filePath.lastIndexOf("/") + 1
                    ) else "")
                // The folder defaults to Music. Only type codes 21 to 25 move the file to DCIM;
                // the audio and video ranges keep Music.
                var typeName = Environment.DIRECTORY_MUSIC
                val fileType: FileTypeUtils.FileType? = FileTypeUtils.getFileType(fileName.toString())
                if (fileType != null) {
                    val typecode = fileType.typeCode
                    val audio = typecode >= 1 && typecode <= 7
                    val video = typecode >= 11 && typecode <= 13
                    if (audio || video) typeName = Environment.DIRECTORY_MUSIC
                }
                val fileType1: FileTypeUtils.FileType? = FileTypeUtils.getFileType(fileName.toString())
                if (fileType1 != null) {
                    val typecode = fileType1.typeCode
                    if (typecode >= 21 && typecode <= 25) typeName = Environment.DIRECTORY_DCIM
                }
                val file = File(
                    Environment.getExternalStoragePublicDirectory(typeName),
                    fileName.toString()
                )
                val inputStream = contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(file)
                inputStream!!
                val bufferSize: Int = 1024 * 1024
                val buffer = ByteArray(bufferSize)
                var bytesRead: Int
                // read returns -1 only at the end of the stream, so the loop copies chunks of up
                // to 1 MiB until then. A zero-length read writes nothing.
                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
                inputStream.close()
                outputStream.close()
                activity.hideLoadingDialog()
                val absolutePath = file.absolutePath
                Log.e("****", uri.toString())
                // MediaScanner gets the new file's absolute path and a callback that does nothing,
                // so no step waits for the scan to finish.
                MediaScanner(activity, absolutePath, NoOpCallback())
                (activity.binding as ActivityThirdPartyBinding).viewd.postDelayed(
                    ThirdPartyRunnable(
                        activity,
                        1
                    ), 500
                )

            }
            else -> {
                activity.hideLoadingDialog()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
