/*
 * Builds a non-cancellable bottom dialog, full width and as tall as its content, about one file.
 * Each of four views gets its own listener object that is built with this dialog, and the host
 * reacts through the FileConverDialogListener held in listener. Public fields carry the file's
 * name, path, time, size and format.
 */
package com.talritor.formatconversion.view

import android.app.ActionBar
import android.view.Gravity
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.FileCoverDialogBinding

class FileConverDialog(
    activity: BaseActivityKt<*>?,
    val listener: FileConverDialogListener
) :
    BaseBindingDialog<FileCoverDialogBinding>(activity!!, 2131951916) {

    /**
     * These five public fields keep their starting values, empty strings and 1, until they are
     * assigned.
     */
    var fileName = ""
    var filePath = ""
    var time: Long = 1
    var fileSize: Long = 1
    var fileFormat = ""


    init {
        // Back presses and outside taps can't close it, so closing is left to the click handlers
        // or the host.
        setCancelable(false)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
        }
        binding.apply {
            viewCancel.setOnClickListener(FileDialogConfirmListener(this@FileConverDialog))
            viewConfirm.setOnClickListener(FileDialogConvertListener(this@FileConverDialog))
            fileTimeLay.setOnClickListener(FileDialogDismissListener(this@FileConverDialog))
            closeLay.setOnClickListener(FileDialogCloseListener(this@FileConverDialog))
        }

    }

    /**
     * Callbacks to the host: onConfirm goes on to the main page, close leaves the screen and
     * onTimeChanged shares the file at the path it gets.
     */
    interface FileConverDialogListener {
        fun onConfirm()
        fun close()
        fun onTimeChanged(path: String)
    }
}
