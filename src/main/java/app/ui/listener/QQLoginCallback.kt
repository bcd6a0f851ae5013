/*
 * Receives QQ login results. onComplete turns the response into text and parses it with Gson as
 * QQLogin. On success it shows a loading dialog and passes the result with the activity's openId
 * to ApiManager.qQLogin, observed by a QQLoginObserver tied to the activity. Errors are only
 * logged.
 */
package app.ui.listener

import android.util.Log
import app.qqlogin.UiListener
import com.tencent.tauth.UiError
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.talritor.formatconversion.bean.QQLogin
import com.talritor.formatconversion.net.ApiManager
import com.talritor.formatconversion.ui.activity.LoginActivity
import com.talritor.formatconversion.ui.activity.LoginActivity.QQLoginObserver

class QQLoginCallback(val activity: LoginActivity) : UiListener {
    override fun onError(error: UiError) {
        Log.d("onError1", "-----" + error.errorDetail + "-----" + error.errorCode + error.errorMessage)
    }

    override fun onComplete(response: Any?) {
        val str: String = response.toString()
        var qqLogin: QQLogin? = null
        try {
            val gson = Gson()
            qqLogin = gson.fromJson(
                str, object : TypeToken<QQLogin?>() {}.type
            )
        } catch (e: Exception) {
            val message: String = "try exception," + e.message
            println(message)
        }
        // A parse exception or a null response ends here with no dialog, because a null response
        // becomes the text null, which Gson reads as null.
        if (qqLogin != null) {
            Log.d("onComplete1", qqLogin.nickname)
            activity.showLoadingDialog("正在登陆中...")
            ApiManager.qQLogin(activity.openId.toString(), qqLogin)
                .observe(activity, QQLoginObserver(activity))
        }
    }

    override fun onCancel() {

    }

}
