/*
 * Finishes a successful login on the login screen. Both branches store the returned LoginBean, its
 * v_t value and a login status, announce LoginSuccess on LiveDataBus, hide the loading dialog and
 * close the activity. action changes only the log tag and how the bus value is set.
 */
package app.ui.listener

import android.os.Parcelable
import android.util.Log
import com.talritor.formatconversion.bean.LoginBean
import com.talritor.formatconversion.net.ApiResponse
import com.talritor.formatconversion.ui.activity.LoginActivity
import com.talritor.formatconversion.utils.LiveDataBus
import app.filetools.KvStore
import app.lazy.CommonUtils

class LoginResultRunnable(
    val activity: LoginActivity,
    val response: ApiResponse<*>?,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                CommonUtils.showToast(activity, "登陆成功")
                // response and its data must be non-null, and data must be a LoginBean; otherwise
                // the !! or the cast throws before anything is stored.
                KvStore.putParcelable(response!!.data as Parcelable?)
                // v_t is stored as text under TAG_VIP_TIME, and if v_t is nullable and null, the
                // stored text is null.
                KvStore.putValue(
                    (response.data!! as LoginBean).v_t.toString(),
                    "TAG_VIP_TIME"
                )
                // Comparing with true makes a null isVIP count as not VIP, so that case writes
                // UserIsLogin.
                if ((response.data!! as LoginBean).isVIP == true) {
                    KvStore.putValue("UserIsVip", "LoginSatus")
                } else {
                    KvStore.putValue("UserIsLogin", "LoginSatus")
                }
                Log.i("=====qq", "LoginSuccess")
                val liveData = LiveDataBus.with("LoginSuccess")
                liveData.stickyValue = "1"
                liveData.value = "1"
                activity.hideLoadingDialog()
                activity.finish()
            }
            else -> {
                CommonUtils.showToast(activity, "登陆成功")
                KvStore.putParcelable(response!!.data as Parcelable?)
                KvStore.putValue(
                    (response.data!! as LoginBean).v_t.toString(),
                    "TAG_VIP_TIME"
                )
                if ((response.data!! as LoginBean).isVIP == true) {
                    KvStore.putValue("UserIsVip", "LoginSatus")
                } else {
                    KvStore.putValue("UserIsLogin", "LoginSatus")
                }
                Log.i("=====wx", "LoginSuccess")
                LiveDataBus.with("LoginSuccess").updateSticky("1")
                activity.hideLoadingDialog()
                activity.finish()
            }
        }
    }

}
