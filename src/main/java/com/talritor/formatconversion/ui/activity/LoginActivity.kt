/*
 * Login screen with QQ and WeChat sign-in. For QQ, the SDK result arrives in onActivityResult and
 * reaches qqLoginCallback, which stores the token and openid on the shared Tencent instance and
 * then requests the user profile. For WeChat, a code posted on the WX_CODE channel of LiveDataBus
 * triggers ApiManager.wXLogin, but only while no login status is stored. On server success, both
 * observers show a verifying dialog and run LoginResultRunnable one second later; QQLoginObserver
 * passes index 0 and the WeChat observer passes 1. On failure, each shows a toast, hides the
 * dialog and closes the screen.
 */
package com.talritor.formatconversion.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.bean.LoginBean
import com.talritor.formatconversion.bean.QQLogin
import com.talritor.formatconversion.databinding.ActivityLoginBinding
import com.talritor.formatconversion.net.ApiManager
import com.talritor.formatconversion.net.ApiObserver
import com.talritor.formatconversion.net.ApiResponse
import com.talritor.formatconversion.utils.LiveDataBus
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.lazy.CommonUtils
import app.filetools.KvStore
import app.ui.listener.IndexedObserver
import app.ui.listener.LoginClickListener
import app.ui.listener.LoginResultRunnable
import app.ui.listener.QQLoginCallback

/**
 * 登录
 *
 */


class LoginActivity : BaseActivityKt<ActivityLoginBinding>() {
    /**
     * Set from the parsed QQ response just before the profile request. It stays null until a
     * response parses successfully.
     */
    var openId: String? = null


    val qqLoginCallback = object : IUiListener {
        override fun onComplete(response: Any) {
            // The SDK response is turned into text and parsed with Gson. A parse failure is only
            // printed, which leaves qQ null so nothing further happens.
            var jsonObject = response.toString()
            val gson = Gson()
            var qQ: QQLogin? = null;
            try {
                qQ = gson.fromJson<QQLogin>(jsonObject, object : TypeToken<QQLogin>() {}.type)
            } catch (e: Exception) {
                System.out.println("try exception," + e.message);
            }
            qQ?.let {
                // These calls need BaseApplication.mTencent to be initialized, because the !!
                // throws when it is null. expires_in is converted to text before it is passed to
                // the setter.
                BaseApplication.mTencent!!.setAccessToken(it.access_token, it.expires_in.toString());
                BaseApplication.mTencent!!.setOpenId(it.openid)
                openId = it.openid
                UserInfo(this@LoginActivity, BaseApplication.mTencent!!.qqToken)
                        .getUserInfo(QQLoginCallback(this@LoginActivity))


            }
        }

        override fun onError(e: UiError) {
            Log.d("onError", "-----" + e.errorDetail + "-----" + e.errorCode + e.errorMessage)
        }

        override fun onCancel() {
            Log.d("onCancel", "onCancel")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        // This is the path by which the SDK's result reaches the onComplete, onError or onCancel
        // methods of qqLoginCallback.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginCallback)
    }

    override fun onInitView() {
        // 设置透明状态栏
        window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE }
        window.statusBarColor = Color.TRANSPARENT
        // 深色状态栏文字
        window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }

    }

    override fun onInitData() {

        LiveDataBus.with("WX_CODE").observeSticky(this, IndexedObserver(0) { data: String ->
            Log.i("====", "code received")
            // Proceeds only while the LoginSatus key still holds the default UserNotLogin. Once
            // any other status is saved, incoming codes are ignored.
            val loginStatus = KvStore.getString("LoginSatus", "UserNotLogin")!!
            if (loginStatus == "UserNotLogin") {
                showLoadingDialog("正在登陆中...")
                //开始用户登录接口请求
                ApiManager.wXLogin(this, data).observe(this, object : ApiObserver<LoginBean>() {
                    override fun onSuccess(data: ApiResponse<LoginBean>) {
                        showLoadingDialog("正在验证中...")
                        // Handler() binds to the current thread's looper, which is the main thread
                        // because LiveData observers run there. After 1000 ms, the runnable
                        // receives the response and index 1.
                        Handler().postDelayed(LoginResultRunnable(this@LoginActivity, data, 1), 1000)

                    }

                    override fun onFailure(code: Int, message: String?) {
                        CommonUtils.showToast(this@LoginActivity, "登陆失败")
                        hideLoadingDialog()
                        finish()
                    }
                })
            }
        })


    }


    override fun onInitClick() {
        binding.btnReturn.setOnClickListener(LoginClickListener(this, 0))
        binding.btnQqLogin.setOnClickListener(LoginClickListener(this, 1))
        binding.btnWxLogin.setOnClickListener(LoginClickListener(this, 2))
        binding.tvXy.setOnClickListener(LoginClickListener(this, 3))
        binding.tvYs.setOnClickListener(LoginClickListener(this, 4))
    }


    /**
     * Handles success and failure the same way as the WeChat observer in onInitData, except that
     * it passes index 0 to LoginResultRunnable.
     */
    class QQLoginObserver(private val activity: LoginActivity) : ApiObserver<LoginBean>() {
        override fun onSuccess(data: ApiResponse<LoginBean>) {
            activity.showLoadingDialog("正在验证中...")
            Handler().postDelayed(
                    LoginResultRunnable(
                            activity,
                            data,
                    0),
                1000
            )

        }

        override fun onFailure(code: Int, message: String?) {
            CommonUtils.showToast(activity, "登陆失败")
            activity.hideLoadingDialog()
            activity.finish()
        }
    }
}
