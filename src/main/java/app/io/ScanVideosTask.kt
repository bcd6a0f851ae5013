/*
 * Rebuilds helper.videoItems from the MediaStore external video table, newest modified first. It
 * keeps rows whose duration is over 1000 ms and whose size is positive, then reports on the main
 * dispatcher whether the list is empty. The query and loop run on the caller's dispatcher, and
 * only the callback is moved to Dispatchers.Main.
 */
package app.io

import android.content.Context
import android.provider.MediaStore
import com.talritor.formatconversion.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanVideosTask(private val helper: MediaScanner, private val context: Context, private val callback: (Boolean) -> Unit) {
    suspend fun run() {
        // The list is cleared up front, so repeated runs replace earlier results.
        helper.videoItems.clear()
        //查询条件
        val mCursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,           //查询的Uri路径
            MediaScanner.videoProjection,                                            //查询的列
            null,                                                      //查询条件
            null,                                                      //查询条件的参数
            MediaStore.Video.Media.DATE_MODIFIED + " DESC"      //结果排序信息，这里按照"date_modified"排序并且是倒序
        ) //查询信息
        if (null != mCursor) {
            val id = mCursor.getColumnIndex(MediaStore.Video.Media._ID)
            val duration = mCursor.getColumnIndex(MediaStore.Video.Media.DURATION)
            // data holds the index of the DATE_MODIFIED column, which fills the third MediaInfo
            // argument.
            val data = mCursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
            val path = mCursor.getColumnIndex(MediaStore.Video.Media.DATA)
            val name = mCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
            val size = mCursor.getColumnIndex(MediaStore.Video.Media.SIZE)
            while (mCursor.moveToNext()) {
                val mi: Long = mCursor.getLong(duration)
                // Durations are in milliseconds, so this keeps clips longer than one second: 1000
                // is dropped and 1001 is kept.
                if (mi > 1000) {
                    val si: Long = mCursor.getLong(size)
                    // Zero-byte entries are excluded here, before any other column of the row is
                    // read.
                    if (si > 0) {
                        // a row that cannot be read is skipped
                        try {
                            helper.videoItems.add(MediaInfo(
                                mCursor.getLong(id),
                                mCursor.getString(path),
                                mCursor.getLong(data),
                                mCursor.getLong(size),
                                mCursor.getLong(duration),
                                mCursor.getString(name), false, false))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            mCursor.close()
        }
        withContext(Dispatchers.Main) {
            // The value passed is true when no video passed the duration and size filters.
            callback(helper.videoItems.isEmpty())
        }
    }
}
