/*
 * Rebuilds helper.musicItems from the MediaStore external audio table, newest modified first, and
 * then reports on the main dispatcher whether nothing was found. The query and cursor loop run on
 * whatever dispatcher called run(), and only the callback switches context. A row is kept only
 * when its duration exceeds 1000, its size is positive and its display name is not null.
 */
package app.io

import android.content.Context
import android.provider.MediaStore
import com.talritor.formatconversion.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanAudiosTask(private val helper: MediaScanner, private val context: Context, private val callback: (Boolean) -> Unit) {
    suspend fun run() {
        // The list is cleared first, so a rescan replaces earlier results rather than appending to
        // them.
        helper.musicItems.clear()
        //查询条件
        val mCursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaScanner.audioProjection,
            null,
            null,
            MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
        )
        if (null != mCursor) {
            val id = mCursor.getColumnIndex(MediaStore.Audio.Media._ID)
            val duration = mCursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
            val dateModified = mCursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)
            val path = mCursor.getColumnIndex(MediaStore.Audio.Media.DATA)
            val name = mCursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
            val size = mCursor.getColumnIndex(MediaStore.Audio.Media.SIZE)

            while (mCursor.moveToNext()) {
                val mi: Long = mCursor.getLong(duration)
                // MediaStore durations are in milliseconds, so a 900 ms clip is dropped and a 1500
                // ms clip is kept.
                if (mi > 1000) {
                    val si: Long = mCursor.getLong(size)
                    if (si > 0) {
                        val n = mCursor.getString(name)
                        // A null display name skips the row, and the name is read again inside the
                        // constructor call.
                        n?.let {
                            helper.musicItems.add(MediaInfo(
                                mCursor.getLong(id),
                                mCursor.getString(path),
                                mCursor.getLong(dateModified),
                                mCursor.getLong(size),
                                mCursor.getLong(duration),
                                mCursor.getString(name), false, false))
                        }
                    }
                }
            }
            mCursor.close()
        }
        withContext(Dispatchers.Main) {
            // The value passed is true when no row survived the filters.
            callback(helper.musicItems.isEmpty())
        }
    }

}
