/*
 * Handles clicks on the about screen, with the constant action choosing the job: 0 closes the
 * screen, 1 opens feedback, 2 and 3 open the agreement screen with different titles, and any other
 * value opens this app's system settings page.
 */
package app.ui.listener

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import com.talritor.formatconversion.ui.activity.AboutActivity
import com.talritor.formatconversion.ui.activity.AgreementActivity
import com.talritor.formatconversion.ui.activity.FeedBackActivity

class AboutClickListener(
    val activity: AboutActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                //返回
                activity.finish()
            }
            1 -> {
                //问题反馈
                activity.startActivity(Intent(activity, FeedBackActivity::class.java))
            }
            2 -> {
                //隐私协议
                val intent = Intent(activity, AgreementActivity::class.java)
                // Both agreement cases launch the same activity, and only the string under the
                // INTENT_KER key differs between them.
                val bundle = Bundle()
                bundle.putString("INTENT_KER", "隐私政策")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            3 -> {
                //用户协议
                val intent = Intent(activity, AgreementActivity::class.java)
                val bundle = Bundle()
                bundle.putString("INTENT_KER", "用户协议")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            else -> {
                //权限管理
                val intent = Intent()
                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds the URI package:<this app's package name>, which the app-details settings
                // action uses to choose which app to show.
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }
        }


    }
}
