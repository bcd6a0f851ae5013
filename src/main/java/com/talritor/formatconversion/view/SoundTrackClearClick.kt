/*
 * Blanks the fileName of the current sound track choice when there is one, drops the list
 * selection, and dismisses the dialog without reporting anything.
 */
package com.talritor.formatconversion.view

import android.view.View

class SoundTrackClearClick(private val dialog: SoundTrackDialog) : View.OnClickListener {

    override fun onClick(v: View?) {

        val selectedTrack = dialog.selectedTrack
        if (selectedTrack != null && selectedTrack?.fileName != null) {
            selectedTrack.fileName = ""
        }
        dialog.adapter!!.setSelectedPosition(-1)
        dialog.dismiss()
    }
}
