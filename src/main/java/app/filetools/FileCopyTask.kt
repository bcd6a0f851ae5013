/*
 * Copies a list of paths into one target directory on a background thread, then calls the callback
 * on the main thread. Directories are copied whole, and every other path goes through saveJpegCopy
 * under a name built from its position in the list.
 */
package app.filetools

import android.os.AsyncTask
import app.io.FileCopier
import com.talritor.formatconversion.ui.activity.image.ImgGifActivity
import java.io.File

/**
 * File Copy Task.
 */
class FileCopyTask(paths: ArrayList<String>, private val targetDir: String, callback: ImgGifActivity.CopySuccessListener) : AsyncTask<Void, Int, Int?>() {
    private var paths: List<String> = ArrayList()
    private val prefix: String
    private val callback: TaskCallback

    init {
        this.paths = paths
        prefix = ""
        this.callback = callback
    }

    override fun doInBackground(vararg params: Void?): Int? {
        for (i in 0 until paths.size) {
            val f = File(paths[i])
            if (f.isDirectory)
                FileCopier.copyFolder(paths[i], targetDir)
            else {
                // Names are the list index padded to two digits after an empty prefix: index 3
                // gives "03" and index 12 gives "12". From index 100 on, the name simply has more
                // digits.
                if (i < 10) FileCopier.saveJpegCopy(paths[i], targetDir, prefix + "0" + i)
                else FileCopier.saveJpegCopy(paths[i], targetDir, prefix + i)
            }
        }
        return null
    }

    override fun onPostExecute(result: Int?) {
        callback.success()
    }

    override fun onPreExecute() {}

    override fun onProgressUpdate(vararg values: Int?) {}
}
