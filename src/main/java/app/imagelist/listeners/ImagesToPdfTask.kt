/*
 * Builds one PDF from a list of images, one image per page, and then reports the result to the
 * user. The file work runs on the IO dispatcher. The output name comes from the current time, and
 * the file is registered in the Downloads collection through MediaStore on Android Q and later, or
 * gets a plain file path on older versions. The resolved path and name are stored on the activity
 * and read back by the main-thread block, so that block must run after the IO block. The
 * main-thread block scans the file, hides the loading dialog and, on success, fills in and shows
 * the result dialog.
 */
package app.imagelist.listeners

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.Formatter

import app.filetools.MediaScanner
import app.io.FileUriHelper
import app.util.strings.CountCache
import util.ClientInfo

import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.FileCoverDialogBinding
import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * pageWidth and pageHeight set the size of every page in PDF units, and images are placed in list
 * order.
 */
class ImagesToPdfTask(
    private val activity: ImgPdfActivity,
    private val pageWidth: Float,
    private val pageHeight: Float,
    private val images: List<MediaInfo>,
) {

    /**
     * Must be called from a coroutine. The two withContext blocks run one after the other, and the
     * failed flag carries the outcome between them.
     */
    suspend fun execute() {
        // Only the catch around the PDF writing sets this, so a failure earlier in the IO block is
        // not caught here.
        var failed = false
        withContext(Dispatchers.IO) {
            // The name has second precision: date digits, an underscore, then hour, minute and
            // second digits.
            val df = SimpleDateFormat("yyyyMMdd_HHmmss")
            activity.outputName = df.format(Date(System.currentTimeMillis()))
            val name = activity.outputName + ".pdf"
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "file/*")
            val uri: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later the relative path places the entry in a subfolder of Downloads,
                // and insert returns a content Uri instead of a file Uri.
                values.apply {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/ConverFile")
                }
                uri = activity.contentResolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI, values
                )
            } else {
                // Before Q the folder has to exist before FileOutputStream can create the PDF
                // inside it.
                val appDir = File("/storage/emulated/0/Download/ConverFile")
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }
                val publicFolder =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(publicFolder, "/ConverFile/" + name)
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                uri = Uri.fromFile(file)
            }
            // The PDF is written to this path, and the main-thread block reads it again for
            // scanning and for the file size.
            activity.outputPath = FileUriHelper.getPath(activity, uri).toString()

            try {
                val page = Rectangle(pageWidth, pageHeight)
                val document = Document(page)
                // The writer must be attached before open(), and images can only be added after
                // open().
                PdfWriter.getInstance(document, FileOutputStream(activity.outputPath))
                document.open()
                var i = 0
                for (mediaInfo: MediaInfo in images) {
                    // i is the 1-based page number. newPage() does nothing while the current page
                    // is still empty, so the first image lands on page 1 and each next one on a new page.
                    i++
                    document.newPage()
                    // Each image is decoded at full size, so one bitmap per page is held in memory
                    // at a time.
                    val bitmap = BitmapFactory.decodeFile(mediaInfo.path)
                    val stream = ByteArrayOutputStream()
                    // Every source is re-encoded as PNG, so OpenPDF gets the same format whatever
                    // the input was. PNG ignores the quality value.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val data = stream.toByteArray()
                    try {
                        stream.close()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    val image = Image.getInstance(data)
                    val iw = image.width
                    val ih = image.height
                    // Centres the image at its natural size. For example, a page 595 wide with an
                    // image 395 wide gives x = 100. An image larger than the page is first shrunk
                    // to fit it.
                    image.scalePercent(100f)
                    // The check uses the natural size, so an image that fits is never enlarged to
                    // fill the page.
                    if (iw > pageWidth || ih > pageHeight) {
                        image.scaleToFit(pageWidth, pageHeight)
                    }
                    image.setAbsolutePosition((pageWidth - image.scaledWidth) / 2, (pageHeight - image.scaledHeight) / 2)
                    document.add(image)
                }
                // close() finishes the PDF. An exception in any page skips it and sets failed.
                document.close()
            } catch (e: Exception) {
                e.printStackTrace()
                failed = true
            }
        }

        // Scanning and hiding the loading dialog happen even after a failure. Only the count and
        // the dialog are skipped.
        withContext(Dispatchers.Main) {
            MediaScanner(activity, activity.outputPath) {}
            activity.hideLoadingDialog()
            if (failed) return@withContext
            // 功能使用统计。
            CountCache.updateCount("IMAGE_TAG_PDF")
            val dialog = activity.fileConverDialog.value
            val path = activity.outputPath
            val fileName = activity.outputName
            // The size is read from disk after close(), so it is the final PDF size.
            val length = File(path).length()
            dialog.fileFormat = "pdf"
            dialog.fileName = fileName
            dialog.fileSize = length
            // The time is fixed at zero and shown through ClientInfo.formatTime like any other
            // value.
            dialog.time = 0L
            dialog.filePath = path
            (dialog.binding as FileCoverDialogBinding).fileFormatText.text = dialog.fileFormat
            (dialog.binding as FileCoverDialogBinding).fileName.text = dialog.fileName
            (dialog.binding as FileCoverDialogBinding).fileTotalSize.text =
                Formatter.formatFileSize(dialog.context, dialog.fileSize)
            (dialog.binding as FileCoverDialogBinding).fileTimeText.text = ClientInfo.formatTime(dialog.time)
            dialog.show()
        }
    }
}
