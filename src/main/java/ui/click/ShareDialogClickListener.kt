package ui.click

import android.view.View
import com.talritor.formatconversion.view.ShareDialog

class ShareDialogClickListener(
    private val dialog: ShareDialog,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Unknown action values fall through to onStore, so there is no constant for that case.
     */
    override fun onClick(view: View) {
        when (action) {
            ACTION_GALLERY -> {
                dialog.listener.onGallery()
                dialog.dismiss()
            }
            ACTION_DRIVE -> {
                dialog.listener.onDrive()
                dialog.dismiss()
            }
            ACTION_SHARE -> {
                dialog.listener.onShare()
                dialog.dismiss()
            }
            else -> {
                dialog.listener.onStore()
                dialog.dismiss()
            }
        }
    }

    companion object {
        val ACTION_GALLERY = 0
        val ACTION_DRIVE = 1
        val ACTION_SHARE = 2
    }
}
