/*
 * Re-encodes each image in mediaList into the format named by suffix on the IO dispatcher, writing
 * each result to a new path built from FileTools and FileUriHelper. Every output path is added to
 * the shared ConvertResults.convertedPaths list and passed to a MediaScanner. After the loop the
 * whole list goes to callback outside the IO block, so it runs on the caller's dispatcher.
 */
package app.io

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.filetools.MediaScanner
import com.talritor.formatconversion.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.util.Locale

class CompressTask (private val callback: ConvertResults.ResultCallback, val mediaList: List<MediaInfo>,private val context: Context, private val suffix: String) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            for ((index, file) in mediaList.withIndex()) {
                // Any failure in getting the output path is rethrown as a RuntimeException, which
                // ends the loop and skips the callback.
                val newImgPath: String? = try {
                    FileUriHelper.getFilePath(context, FileTools.insertTimestampPictureUri(context, ".$suffix", "转格式${index}"))
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
                val originalImagePath = file.path
                val newImg: String = newImgPath!!
                var format: Bitmap.CompressFormat
                // The suffix is matched case-insensitively, so "PNG" gives PNG, and any other
                // suffix such as "bmp" falls back to JPEG.
                when (suffix.lowercase(Locale.getDefault())) {
                    "jpg" -> format = Bitmap.CompressFormat.JPEG
                    "png" -> format = Bitmap.CompressFormat.PNG
                    "webp" -> format = Bitmap.CompressFormat.WEBP
                    else -> format = Bitmap.CompressFormat.JPEG
                }
                val bitmap = BitmapFactory.decodeFile(originalImagePath)
                if (bitmap != null) {
                    BufferedOutputStream(FileOutputStream(newImg)).use { bos ->
                        if (bitmap.compress(format, 90, bos)) {
                            bos.flush()
                        }
                    }
                }
                ConvertResults.convertedPaths.add(newImg)
                // 刷新图库
                MediaScanner(context, newImg, { })
            }
        }
        callback.onResult(ConvertResults.convertedPaths)
    }
}
