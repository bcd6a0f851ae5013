/*
 * Dismisses FileConverDialog without calling any listener method.
 */
package com.talritor.formatconversion.view

import android.view.View

class FileDialogDismissListener(val dialog: FileConverDialog):View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
