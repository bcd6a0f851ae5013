package com.talritor.formatconversion.ui.activity

import android.content.Intent
import android.os.Bundle
import app.filetools.KvStore
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Sign-in (S4): main screen → Mine page → login screen → QQ or WeChat → the server stand-in signs
 * the user in, and the Mine page shows them.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class LoginTest {
    @After
    fun tearDown() {
        // The QQ session and the bus's events live in statics, as in a process; the next test
        // starts as a new process would: signed out, with no WeChat code left to replay.
        BaseApplication.mTencent?.logout(RuntimeEnvironment.getApplication())
        // The field is private and reached by name; renaming channels in LiveDataBus breaks this
        // teardown with NoSuchFieldException.
        val channels = LiveDataBus::class.java.getDeclaredField("channels").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        synchronized(channels.get(LiveDataBus)) { (channels.get(LiveDataBus) as MutableMap<String, *>).remove("WX_CODE") }
    }

    /**
     * By default opens a fresh main screen; the restart test passes the one reached after the
     * splash.
     */
    private fun loginScreen(main: MainActivity = AppStart.toMainScreen()): Pair<MinActivity, ActivityController<LoginActivity>> {
        main.binding.setLay.performClick()
        val min = AppStart.openStarted(MinActivity::class.java)
        min.binding.viewName.performClick()
        // Built with a controller rather than openStarted so signedIn can pause, stop and destroy
        // it.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(min).nextStartedActivity).setup()
        login.get().binding.viewCheck.isChecked = true
        return min to login
    }

    /** The login screen closes once signed in; gone, as on a phone, its observers go with it. */
    private fun signedIn(login: ActivityController<LoginActivity>) {
        AppStart.idleUntil { login.get().isFinishing }
        login.pause().stop().destroy()
        // The key is spelled "LoginSatus" as the app stores it. "UserNotLogin" is what an unset
        // key reads as.
        assertEquals("UserIsLogin", KvStore.getString("LoginSatus", "UserNotLogin"))
    }

    @Test
    fun qqLoginOnALaterStart() {
        AppStart.toMainScreen()
        // QQ is set up from the second start on: the app starts again, as a new process would.
        (RuntimeEnvironment.getApplication() as BaseApplication).onCreate()
        AppStart.launcher()
        // The splash ad reports no fill and the main screen follows.
        AppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val (min, login) = loginScreen(AppStart.openStarted(MainActivity::class.java))
        login.get().binding.btnQqLogin.performClick()
        signedIn(login)
        assertEquals(Tencent.STAND_IN_NICKNAME, min.binding.viewName.text.toString())
    }

    @Test
    fun weChatLoginWithTheCodeWeChatAnswers() {
        val (min, login) = loginScreen()
        login.get().binding.btnWxLogin.performClick()
        // No WeChat client here, so the app only shows its toast; the sign-in is driven by the
        // reply built below.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        // WeChat answers the SendAuth request through the app's entry activity.
        val resp = SendAuth.Resp().apply { code = "wx-code-0123"; state = "diandi_wx_login" }
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        // The checksum is computed from the same content, SDK version and package passed in the
        // extras. Changing any one of them means changing it here too.
        val intent = Intent().setClassName(min, "com.talritor.formatconversion.wxapi.WXEntryActivity")
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", b.a(content, Build.SDK_INT, "com.tencent.mm"))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // Starting the entry activity with this intent delivers the SendAuth reply as WeChat
        // would.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        signedIn(login)
        // A WeChat sign-in shows this fixed name on the Mine page.
        assertEquals("未知名称", min.binding.viewName.text.toString())
    }
}
