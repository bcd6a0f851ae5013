/*
 * Calls the listener's close() and then dismisses FileConverDialog.
 */
package com.talritor.formatconversion.view

import android.view.View

class FileDialogCloseListener(val dialog: FileConverDialog):View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener.close()
        dialog.dismiss()
    }
}
