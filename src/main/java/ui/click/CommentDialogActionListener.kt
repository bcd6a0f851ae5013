/*
 * Handles a comment dialog button. ACTION_TO_COMMENT records the comment flag, opens the app's
 * store page, notifies the listener and closes the dialog. Any other action opens the VIP purchase
 * screen and closes the dialog.
 */
package ui.click

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.filetools.KvStore
import com.talritor.formatconversion.ui.activity.PayVipActivity
import com.talritor.formatconversion.view.CommentDialog

class CommentDialogActionListener(
    private val context: Context,
    private val dialog: CommentDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_TO_COMMENT -> {
                // The flag is set before the launch attempt, so it is stored even when no store
                // app can open the link.
                KvStore.putValue(true, "HasDiscuss")
                try {
                    val uri = Uri.parse("market://details?id=" + context.getPackageName())
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // Starting an activity from a context that is not an Activity requires a new
                    // task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(goToMarket)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                }

                // This runs whether or not the store page opened.
                dialog.listener.onComment()
                dialog.dismiss()
            }
            else -> {
                context.startActivity(Intent(context, PayVipActivity::class.java))
                dialog.dismiss()
            }
        }
    }

    companion object {
        val ACTION_TO_COMMENT = 0
    }
}
