/*
 * Routes taps on MinActivity's profile screen to one action, chosen by the integer code given at
 * construction. The actions open other screens, show confirmation, share or hint dialogs, open the
 * system app settings, or copy text to the clipboard. Each view gets its own instance, so only the
 * code decides what happens and the clicked view is ignored. Code 1 and any code outside 0 to 13
 * run the same login check.
 */
package app.ui.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.filetools.KvStore
import com.talritor.formatconversion.ui.activity.AboutActivity
import com.talritor.formatconversion.ui.activity.AgreementActivity
import com.talritor.formatconversion.ui.activity.FeedBackActivity
import com.talritor.formatconversion.ui.activity.LoginActivity
import com.talritor.formatconversion.ui.activity.MinActivity
import com.talritor.formatconversion.ui.activity.MindActivity
import com.talritor.formatconversion.ui.activity.PayVipActivity
import com.talritor.formatconversion.ui.activity.WorkListActivity
import com.talritor.formatconversion.view.ConfirmDialog

class MinClickListener(private val activity: MinActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, FeedBackActivity::class.java))
            }
            1 -> {
                // The stored login status is compared with the value that is also passed as the
                // default, so a missing key counts as logged out and opens the login screen. Any
                // other stored value makes the tap do nothing.
                if (KvStore.getString("LoginSatus", "UserNotLogin")!! == "UserNotLogin") {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
            2 -> {
                activity.startActivity(Intent(activity, PayVipActivity::class.java))
            }
            3 -> {
                // Nothing is logged out here. The dialog only asks for confirmation, and the
                // listener it receives, built with the activity, does the actual work.
                ConfirmDialog(activity, MinActivity.LogoutListener(activity)).showMessage("提示", "你是否确认退出登录?", "确定")
            }
            4 -> {
                ConfirmDialog(activity, MinActivity.LogoffListener(activity)).showMessage("提示", "你是否确认注销?", "确定")
            }
            5 -> {
                activity.startActivity(Intent(activity, AboutActivity::class.java))
            }
            6 -> {
                val bundle = Bundle()
                val intent = Intent(activity, WorkListActivity::class.java)
                // WorkListActivity receives the integer 0 under INTENT_KER. Codes 9 and 10 put a
                // title string under the same key, so the type of this extra depends on the target
                // screen.
                bundle.putInt("INTENT_KER", 0)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            7 -> {
                activity.shareDialog.value.show()
            }
            8 -> {
                activity.startActivity(Intent(activity, MindActivity::class.java))
            }
            9 -> {
                val bundle = Bundle()
                val intent = Intent(activity, AgreementActivity::class.java)
                bundle.putString("INTENT_KER", "隐私政策")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            10 -> {
                val bundle = Bundle()
                val intent = Intent(activity, AgreementActivity::class.java)
                bundle.putString("INTENT_KER", "用户协议")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            11 -> {
                activity.finish()
            }
            12 -> {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The package-scheme URI is built from this app's own package name, so the system
                // details page opens for this app.
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }
            13 -> {
                // Any exception from the clipboard service or the hint dialog is swallowed, so a
                // failed copy leaves the tap with no visible effect.
                try {
                    val clipboardManager = activity.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    val mClipData = ClipData.newPlainText("Label", "123456789")
                    clipboardManager.setPrimaryClip(mClipData)
                    activity.hintDialog.value.showMessage("已复制到剪切板")
                } catch (e: Exception) {
                }
            }
            else -> {
                if (KvStore.getString("LoginSatus", "UserNotLogin")!! == "UserNotLogin") {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
        }
    }
}
