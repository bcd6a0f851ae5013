/*
 * Rebuilds helper.pictureItems from the MediaStore external images table, ordered by modification
 * date descending, and then tells the callback on the main dispatcher whether the list came out
 * empty. Unlike the audio and video scans, it applies no duration or size filter. It only drops
 * files whose extension is gif and stores a duration of 0 for every image.
 */
package app.io

import android.content.Context
import android.provider.MediaStore
import com.talritor.formatconversion.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanImgsTask(private val helper: MediaScanner, private val context: Context, private val callback: (Boolean) -> Unit) {

    suspend fun run() {
        helper.pictureItems.clear()
        val mCursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaScanner.fileProjection,
            null,
            null,
            MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
        )

        if (mCursor != null) {
            // getColumnIndexOrThrow raises IllegalArgumentException for a missing column before
            // any row is read, instead of returning -1.
            val idColumn = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dataColumn = mCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            val titleColumn = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val dateModifiedColumn = mCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
            while (mCursor.moveToNext()) {
                val absolutePath: String = mCursor.getString(dataColumn)
                //文件后缀
                val extension = FileTools.getFileExtension(absolutePath)
                //防止添加gif格式
                if ("gif" == extension)
                    continue
                helper.pictureItems.add(
                    MediaInfo(
                        mCursor.getLong(idColumn),
                        absolutePath,
                        mCursor.getLong(dateModifiedColumn),
                        mCursor.getLong(sizeColumn), 0,mCursor.getString(titleColumn), false, false
                    )
                )
            }
            mCursor.close()
        }
        withContext(Dispatchers.Main) {
            // The value passed is true when every row was skipped or none existed.
            callback(helper.pictureItems.isEmpty())
        }
    }
}
