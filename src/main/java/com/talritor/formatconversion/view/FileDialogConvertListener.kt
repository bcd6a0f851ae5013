package com.talritor.formatconversion.view

import android.view.View

/**
 * Passes the dialog's fileType on and leaves the dialog open.
 */
class FileDialogConvertListener(val dialog: FileConverDialog):View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener.onConvert(dialog.fileType)
    }
}
