package ui.click

import android.view.View
import com.talritor.formatconversion.view.ShareDialog

/**
 * Routes a share dialog button to one of four listener callbacks, chosen by action code, and then
 * dismisses the dialog.
 */
class ShareDialogClickListener(
    private val dialog: ShareDialog,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Unknown action values fall through to onWeChatFriend, so there is no constant for that case.
     */
    override fun onClick(view: View) {
        // Codes 0, 1 and 2 map in order to onQq, onQqFriend and onWeChat, and each callback runs
        // before the dialog is dismissed.
        when (action) {
            ACTION_GALLERY -> {
                dialog.listener.onQq()
                dialog.dismiss()
            }
            ACTION_DRIVE -> {
                dialog.listener.onQqFriend()
                dialog.dismiss()
            }
            ACTION_SHARE -> {
                dialog.listener.onWeChat()
                dialog.dismiss()
            }
            else -> {
                dialog.listener.onWeChatFriend()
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
