package com.talritor.formatconversion.view

import android.view.View

/**
 * Asks the listener to share the dialog's file and leaves the dialog open.
 */
class FileDialogConvertListener(val dialog: FileConverDialog):View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener.onTimeChanged(dialog.filePath)
    }
}
