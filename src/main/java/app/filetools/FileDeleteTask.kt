/*
 * Deletes a list of paths on a background thread while a loading dialog shows. onPreExecute shows
 * the dialog on the main thread, doInBackground removes each path, and onPostExecute dismisses the
 * dialog before calling the callback. The dialog field is shared across those three steps, so they
 * rely on running in that order.
 */
package app.filetools

import android.content.Context
import android.os.AsyncTask
import app.io.FileTools
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogLoadBinding
import com.talritor.formatconversion.view.LoadingDialog
import java.io.File

/**
 * File Delete Task.
 */
class FileDeleteTask(context: BaseActivityKt<*>, paths: ArrayList<String>,
                     private val callback: TaskCallback) : AsyncTask<Void, Int, Int?>() {
    private var dialog: LoadingDialog? = null
    private val context: Context
    private var paths: List<String> = ArrayList()

    init {
        this.context = context
        this.paths = paths
    }

    override fun doInBackground(vararg params: Void?): Int? {
        for (i in 0 until paths.size) {
            val f = File(paths[i])
            if (f.exists()) {
                if (f.isFile) FileTools.deleteFile(paths[i])
                else FileTools.deleteFolder(paths[i])
            }
            // deleteFileByPath runs for every path, including ones already missing on disk or just
            // removed above.
            FileTools.deleteFileByPath(context, paths[i])
        }
        return null
    }

    override fun onPostExecute(result: Int?) {
        try {
            // A failure while dismissing is only logged, so the callback below is still reached.
            if (dialog != null && dialog!!.isShowing)
                dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback.success()
    }

    override fun onPreExecute() {
        if (dialog == null) dialog = LoadingDialog(context)
        (dialog as BaseBindingDialog<*>?)?.let { (it.binding as DialogLoadBinding).viewMsg.text = "" }
        if (!dialog!!.isShowing)
            dialog?.show()
    }

    override fun onProgressUpdate(vararg values: Int?) {}
}
