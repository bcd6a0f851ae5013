/*
 * Handles clicks on the login screen, with action choosing the job: 0 closes it, 1 and 2 start QQ
 * or WeChat login, and 3 or any other value opens the agreement screen with the user or privacy
 * title. Both login paths first require the agreement check box and record an analytics event. If
 * the box is not checked, they only show a toast.
 */
package app.ui.listener

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.lazy.CommonUtils
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.databinding.ActivityLoginBinding
import com.talritor.formatconversion.ui.activity.AgreementActivity
import com.talritor.formatconversion.ui.activity.LoginActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent

class LoginClickListener(val activity: LoginActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // An unchecked box stops the flow here, before any analytics event or SDK call.
                if ((activity.binding as ActivityLoginBinding).viewCheck.isChecked) {
                    //友盟自定义事件
                    MobclickAgent.onEvent(activity, "qq-logon", "qq-logon")
                    // The !! throws if BaseApplication has not set mTencent. With a valid session
                    // the click does nothing visible beyond the analytics event.
                    val mTencent = BaseApplication.mTencent!!
                    if (!mTencent.isSessionValid()) {
                        Tencent.setIsPermissionGranted(true)
                        // The result goes to the activity's qqLoginCallback, not to this listener,
                        // and this call only starts the flow.
                        mTencent.login(activity, "all", activity.qqLoginCallback)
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
                    val mWxApi = BaseApplication.mApp!!.mWxApi!!
                    // Both !! above throw if the application or its WeChat API object was never
                    // set, and a missing WeChat app only shows a toast.
                    if (!mWxApi.isWXAppInstalled) {
                        CommonUtils.showToast(activity, "您还未安装微信客户端！")
                    } else {
                        val req = SendAuth.Req()
                        // The snsapi_userinfo scope asks for access to the user's profile, not
                        // only a silent login.
                        req.scope = "snsapi_userinfo"
                        // The state value is sent with the request and comes back with the WeChat
                        // response, where it can be matched.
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
