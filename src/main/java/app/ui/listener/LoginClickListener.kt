package app.ui.listener

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.apkinfo.ChannelFileReader
import app.apkinfo.PackageUtils
import app.config.ChannelConfig
import app.lazy.CommonUtils
import app.log.SdkLog
import app.qqlogin.QQAuth
import app.stat.StatReporter
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.databinding.ActivityLoginBinding
import com.talritor.formatconversion.ui.activity.AgreementActivity
import com.talritor.formatconversion.ui.activity.LoginActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.RandomAccessFile

/**
 * Action 0 closes the screen, 1 starts QQ sign-in, 2 starts WeChat sign-in, and 3 or any other
 * value opens the user or privacy agreement. Both sign-ins run only when the agreement box is
 * checked. Otherwise a tip is shown and nothing else happens.
 */
class LoginClickListener(val activity: LoginActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                if ((activity.binding as ActivityLoginBinding).viewCheck.isChecked) {
                    //友盟自定义事件
                    MobclickAgent.onEvent(activity, "qq-logon", "qq-logon")
                    // The !! throws if BaseApplication has not set mTencent. Token validity is
                    // read twice, and both reads are logged, and the second is also reported.
                    val mTencent = BaseApplication.mTencent!!
                    val token = mTencent.authClient.token
                    SdkLog.info(
                        "openSDK_LOG.QQAuth",
                        "isSessionValid(), result = " + (if (token.isValid()) "true" else "false")
                    )
                    val isSessionValid = token.isValid()
                    SdkLog.info(
                        "openSDK_LOG.Tencent",
                        "isSessionValid() isvalid =$isSessionValid"
                    )
                    StatReporter.getInstance().report(isSessionValid, "isSessionValid", "")
                    // With a valid session the click does nothing visible beyond the analytics
                    // event and the logs.
                    if (!isSessionValid) {
                        QQAuth.setPermissionGranted()
                        val mTencent1 = BaseApplication.mTencent!!
                        val listener = activity.qqLoginCallback
                        SdkLog.info("openSDK_LOG.Tencent", "login() with activity, scope is all")
                        QQAuth.reportEvent("login_scope", "scope", "all")
                        val loginAction = mTencent1.authClient.loginAction
                        SdkLog.info("openSDK_LOG.QQAuth", "login()")
                        SdkLog.info("openSDK_LOG.QQAuth", "-->login activity: $activity")
                        // A null APK path or any exception here falls through to a plain login
                        // with OEM mode off.
                        try {
                            val path = PackageUtils.getApkPath(activity)
                            if (path != null) {
                                val file = File(path)
                                var channelId: String? = null
                                // The file is closed on both paths. On failure it is closed before
                                // rethrowing, and the rethrow lands in the outer catch, where it
                                // is only logged.
                                val channelFile = RandomAccessFile(file, "r")
                                try {
                                    val bytes = ChannelFileReader.readComment(channelFile)
                                    if (bytes != null) {
                                        val info = ChannelFileReader.ChannelInfo()
                                        info.decode(bytes)
                                        channelId = info.properties.getProperty("channelNo")
                                    }
                                } catch (e1: Throwable) {
                                    channelFile.close()
                                    throw e1
                                }
                                channelFile.close()
                                // Only a non-empty channelNo enables OEM login. Login runs here
                                // and returns, so the fallback login below is not called as well.
                                if (!TextUtils.isEmpty(channelId)) {
                                    SdkLog.debug("openSDK_LOG.QQAuth", "-->login channelId: $channelId")
                                    SdkLog.info("openSDK_LOG.QQAuth", "loginWithOEM")
                                    ChannelConfig.oemEnabled = true
                                    ChannelConfig.installChannel = if (channelId == "") "null" else channelId
                                    ChannelConfig.registerChannel = if (channelId == "") "null" else channelId
                                    ChannelConfig.oemInfo = "null"
                                    loginAction.login(activity, listener)
                                    return
                                }
                            }
                        } catch (e: Throwable) {
                            SdkLog.error(
                                "openSDK_LOG.QQAuth",
                                "-->login get channel id exception.",
                                e
                            )
                        }
                        // This line is reached when there is no path, no comment block, no
                        // channelNo, or an exception. Login still happens, just without channel
                        // info.
                        SdkLog.warn("openSDK_LOG.QQAuth", "-->login channelId is null ")
                        ChannelConfig.oemEnabled = false
                        loginAction.login(activity, listener)
                    }
                } else {
                    CommonUtils.showToast(activity, "请勾选阅读同意《用户协议》和《隐私政策》")
                }
            }

            2 -> {
                //微信登陆
                if ((activity.binding as ActivityLoginBinding).viewCheck.isChecked) {
                    //友盟自定义事件
                    MobclickAgent.onEvent(activity, "weixinlogo", "weixinlogo")
                    // Both !! throw if the app object or the WeChat API has not been set up.
                    val mWxApi = BaseApplication.mApp!!.mWxApi!!
                    // Without the WeChat client only a message is shown and no auth request is
                    // sent.
                    if (!mWxApi.isWXAppInstalled) {
                        CommonUtils.showToast(activity, "您还未安装微信客户端！")
                    } else {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "diandi_wx_login"
                        BaseApplication.mApp!!.mWxApi!!.sendReq(req)
                    }
                } else {
                    CommonUtils.showToast(activity, "请勾选阅读同意《用户协议》和《隐私政策》")
                }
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
                //隐私政策
                val intent = Intent(activity, AgreementActivity::class.java)
                val bundle = Bundle()
                bundle.putString("INTENT_KER", "隐私政策")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

    }
}
