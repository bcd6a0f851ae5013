/*
 * Groups stateless storage helpers of three kinds. Plain-file helpers create directories, delete
 * files or folder trees, and extract an extension. MediaStore insert helpers create a row that
 * gives a target Uri for a new audio, image or video file in a Conver subfolder: they set a
 * display name and a wildcard MIME type, then set RELATIVE_PATH from Android Q on, or an absolute
 * DATA path below Q after making its directory with ensureDir. Delete helpers remove MediaStore
 * rows by path, matching the DATA column exactly on newer releases and by prefix on older ones.
 */
package app.io

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.fragment.app.FragmentActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object FileTools {

    // ── Generic file/folder helpers ───────────────────────────────────────────

    fun ensureDir(path: String) {
        // mkdirs creates any missing parents too; an existing path, even a plain file, is left
        // alone, and a failed mkdirs is not reported.
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
    }

    fun deleteFolder(path: String): Boolean {
        val sep = File.separator
        // The separator is appended only when missing, so "a/b" and "a/b/" name the same
        // directory.
        val normalised = if (!path.endsWith(sep)) "$path$sep" else path
        val dir = File(normalised)
        // A missing path or a plain file returns false without deleting anything.
        if (!dir.exists() || !dir.isDirectory) return false
        var allClear = true
        // Depth-first: files go through deleteFile, subfolders recurse, and the first failure
        // stops the loop, leaving later children in place.
        for (child in dir.listFiles()) {
            allClear = if (child.isFile) deleteFile(child.absolutePath)
                       else              deleteFolder(child.absolutePath)
            if (!allClear) break
        }
        // The folder itself is removed only after every child is gone; an empty folder skips the
        // loop and is deleted directly.
        return allClear && dir.delete()
    }

    fun deleteFile(path: String): Boolean {
        val file = File(path)
        // Short-circuits, so a missing path or a directory returns false without delete being
        // called.
        return file.exists() && file.isFile && file.delete()
    }

    fun getFileExtension(fileName: String): String {
        // Trim leading and trailing whitespace
        var start = 0
        // The loop trims characters at or below a space from both ends: while cur is 0 it advances
        // start to the first printable character, then with cur 1 it pulls end back to the last
        // one. For " photo.tar.gz " start stops at 1 and end moves from 13 to 12, leaving
        // "photo.tar.gz".
        var end   = fileName.length - 1
        val fsm   = 0
        var cur   = fsm
        while (start <= end) {
            val endCheck = fileName[if (cur == fsm) start else end] > ' '
            if (cur == fsm) {
                if (endCheck) cur = 1 else start++
            } else {
                if (endCheck) break
                end--
            }
        }
        // Only the text after the last dot is returned: "photo.tar.gz" gives "gz", ".bashrc" gives
        // "bashrc", and "readme", "archive." or an empty or all-blank name give an empty string.
        val parts = fileName.subSequence(start, end + 1).toString()
            .split("\\.".toRegex()).toTypedArray()
        return if (parts.size >= 2) parts[parts.size - 1] else ""
    }

    // ── MediaStore insert helpers ─────────────────────────────────────────────

    fun insertMusicUri(context: Context, sFormat: String, name: String): Uri? {
        // sFormat is appended as given, so it must carry its own dot, such as ".mp3"; the same
        // holds for every insert helper that takes sFormat.
        val fileName = name + sFormat
        Log.i("FilesTool", "getReNameAudioUri,name=$fileName")
        val cv = ContentValues()
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
        // RELATIVE_PATH exists from Q on and MediaStore places the file from it; older releases
        // read the absolute DATA column instead, so that branch creates the directory first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/Conver")
        } else {
            ensureDir("/storage/emulated/0/Music/Conver")
            // A child name that starts with a slash still resolves under the parent, giving the
            // public Music directory followed by /Conver/ and the file name.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "/Conver/" + fileName)
            cv.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        // insert returns the new row's content Uri, or null when the provider does not create the
        // row; no file content is written here.
        return context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cv)
    }

    fun insertNamedPictureUri(context: Context, sFormat: String, sName: String): Uri? {
        val fileName = sName + sFormat
        Log.i("FilesTool", "getReNameAudioUri,name=$fileName")
        val cv = ContentValues()
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Conver")
        } else {
            ensureDir("/storage/emulated/0/Pictures/Conver")
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "/Conver/" + fileName)
            cv.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)
    }

    /**
     * Same pattern as the picture and audio helpers, but the row goes to the video table with its
     * folder under DCIM.
     */
    fun insertVideoUri(context: Context, sFormat: String, name: String): Uri? {
        val fileName = name + sFormat
        val cv = ContentValues()
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Conver")
        } else {
            ensureDir("/storage/emulated/0/DCIM/Conver")
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "/Conver/" + fileName)
            cv.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv)
    }

    fun insertNamedAudioUri(context: Context, sFormat: String, sName: String): Uri? {
        val fileName = sName + sFormat
        val cv = ContentValues()
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/Conver")
        } else {
            ensureDir("/storage/emulated/0/Music/Conver")
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "/Conver/" + fileName)
            cv.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cv)
    }

    fun insertTimestampPictureUri(context: Context, sFormat: String, sName: String): Uri? {
        // An eight-digit date, an underscore and a six-digit time go directly before sName with no
        // separator, so two calls in the same second with the same name and format produce the
        // same display name.
        val stamp    = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
        val fileName = "$stamp$sName$sFormat"
        val cv = ContentValues()
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Conver")
        } else {
            ensureDir("/storage/emulated/0/Pictures/Conver")
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "/Conver/" + fileName)
            cv.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)
    }

    fun insertTimestampVideoUri(context: Context, name: String): Uri? {
        val stamp    = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
        // The extension is fixed to .mp4 here, while the other insert helpers take it from the
        // caller.
        val fileName = "$stamp$name.mp4"
        val cv = ContentValues()
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Conver")
        } else {
            ensureDir("/storage/emulated/0/DCIM/Conver")
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "/Conver/" + fileName)
            cv.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv)
    }

    fun insertPictureUri(context: Context, sFormat: String, sName: String): Uri? {
        val fileName = sName + sFormat
        val cv = ContentValues()
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Conver")
        } else {
            ensureDir("/storage/emulated/0/Pictures/Conver")
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "/Conver/" + fileName)
            cv.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)
    }

    fun insertNamedVideoUri(context: Context, sFormat: String, sName: String): Uri? {
        val cv = ContentValues()
        val fileName = sName + sFormat
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Conver")
        } else {
            ensureDir("/storage/emulated/0/DCIM/Conver")
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "/Conver/" + fileName)
            cv.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        return context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv)
    }

    // ── MediaStore delete helpers ─────────────────────────────────────────────

    fun removeAudioByPath(activity: FragmentActivity, filepath: String) {
        // From Q on the path must match exactly; at P and below the LIKE pattern deletes every row
        // whose path starts with filepath. This method switches at Q, while the other delete
        // helpers already use the exact match at P.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            activity.contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "_data=?", arrayOf(filepath))
        } else {
            activity.contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "_data like ?", arrayOf("$filepath%"))
        }
    }

    fun deleteAudioByPath(context: Context, filepath: String) {
        // At P this takes the exact-match branch, unlike removeAudioByPath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "_data=?", arrayOf(filepath))
        } else {
            // With "%" appended, "/m/song" also matches "/m/song2.mp3" and every row under a
            // folder "/m/song/"; in a LIKE pattern an underscore in the path also matches any
            // single character. The deleted-row count from delete is discarded, as in every delete
            // helper.
            context.contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "_data like ?", arrayOf("$filepath%"))
        }
    }

    fun deleteFileByPath(context: Context, filepath: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The generic external files table holds rows of every media type, so a matching
            // audio, image, video or other row is removed.
            context.contentResolver.delete(MediaStore.Files.getContentUri("external"),
                "_data=?", arrayOf(filepath))
        } else {
            context.contentResolver.delete(MediaStore.Files.getContentUri("external"),
                "_data like ?", arrayOf("$filepath%"))
        }
    }

    fun deleteImageByPath(context: Context, filepath: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only rows in the images table are affected; a matching path stored under another
            // media type stays.
            context.contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "_data=?", arrayOf(filepath))
        } else {
            context.contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "_data like ?", arrayOf("$filepath%"))
        }
    }

    fun deleteVideoByPath(context: Context, filepath: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "_data=?", arrayOf(filepath))
        } else {
            context.contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "_data like ?", arrayOf("$filepath%"))
        }
    }
}
