/*
 * Calls the listener's onConfirm() and then dismisses FileConverDialog.
 */
package com.talritor.formatconversion.view

import android.view.View

class FileDialogConfirmListener(val dialog:FileConverDialog):View.OnClickListener{
    override fun onClick(v: View) {
        dialog.listener.onConfirm()
        dialog.dismiss()
    }
}
