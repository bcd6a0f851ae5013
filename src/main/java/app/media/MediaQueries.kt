/*
 * Each public query runs one folder query per media-store table and returns MediaInfo rows.
 * ImageAndPdfQuery joins an image-table query with a files-table query and sorts the union itself,
 * because each query is ordered only on its own. Only the audio and video queries read a duration
 * column.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.talritor.formatconversion.bean.MediaInfo

/**
 * The works lists' queries: the media-store rows of the files under the given folders (the app's
 * output folders), newest first. lastModified is in seconds, as the media store keeps it.
 */
fun AudioFileQuery(context: Context, dir: String) = queryFolder(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, dir, true)

fun VideoFileQuery(context: Context, dir: String) = queryFolder(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dir, true)

/**
 * Example: images modified at 300 and 100 and a PDF at 200 come back as 300, 200, 100 after the
 * sort below.
 */
fun ImageAndPdfQuery(context: Context, imgDir: String, pdfDir: String): ArrayList<MediaInfo> {
    val list = queryFolder(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imgDir, false)
    list.addAll(queryFolder(context, MediaStore.Files.getContentUri("external"), pdfDir, false))
    list.sortByDescending { it.lastModified }
    return list
}

private fun queryFolder(context: Context, uri: Uri, dir: String, hasDuration: Boolean): ArrayList<MediaInfo> {
    val list = ArrayList<MediaInfo>()
    // The column order fixes the indexes read below: 0 id, 1 path, 2 modified, 3 size, 4 name, and
    // 5 duration only when hasDuration is set.
    val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DISPLAY_NAME) + (if (hasDuration) arrayOf(MediaStore.MediaColumns.DURATION) else arrayOf())
    // The LIKE pattern "dir/%" matches every row whose path lies under dir, subfolders included.
    context.contentResolver.query(uri, projection, MediaStore.MediaColumns.DATA + " LIKE ?", arrayOf("$dir/%"),
        MediaStore.MediaColumns.DATE_MODIFIED + " DESC")?.use { c ->
        while (c.moveToNext()) {
            // Rows with no path are skipped, and a missing display name falls back to the path's
            // last segment.
            val path = c.getString(1) ?: continue
            list.add(MediaInfo(c.getLong(0), path, c.getLong(2), c.getLong(3), if (hasDuration) c.getLong(5) else 0L,
                c.getString(4) ?: path.substringAfterLast('/'), false, false))
        }
    }
    return list
}
