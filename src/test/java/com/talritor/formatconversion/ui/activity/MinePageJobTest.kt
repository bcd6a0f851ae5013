/*
 * Walks the mine page from the main screen. Each entry must open its screen, the two agreement
 * entries load different documents, and the share dialog shows. Sign-in, log out and cancel each
 * change the profile rows and the stored LoginSatus value. signInWithQq and
 * confirmAndCheckSignedOut are used in pairs, so both sign-out paths start from a signed-in
 * profile. The feedback test submits text, then checks the recorded analytics event and the thanks
 * dialog. tearDown stops the server, restores the base URL and logs out the QQ session.
 */
package com.talritor.formatconversion.ui.activity

import android.view.View
import app.filetools.KvStore
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.view.HintDialog
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The mine page from the start: its entries open their screens; sign-in, log out and cancel show in the profile; feedback is sent. */
@RunWith(RobolectricTestRunner::class)
class MinePageJobTest {
    /**
     * Captured before any test runs, so tearDown can restore it.
     */
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
        // The QQ session lives in a static, as the process would; the next test starts signed out.
        BaseApplication.mTencent?.logout(RuntimeEnvironment.getApplication())
    }

    /**
     * Opens login from the name row and ticks viewCheck before pressing the QQ button, as every
     * sign-in in these tests does.
     */
    private fun signInWithQq(mine: MinActivity) {
        mine.binding.viewName.performClick()
        val login = AppStart.openStarted(LoginActivity::class.java)
        login.binding.viewCheck.isChecked = true
        login.binding.btnQqLogin.performClick()
        // The login screen finishes once the user is signed in; only after that are the stored
        // state and the profile read.
        AppStart.idleUntil { login.isFinishing }
        assertEquals("UserIsLogin", KvStore.getString("LoginSatus", "UserNotLogin"))
        assertEquals(Tencent.STAND_IN_NICKNAME, mine.binding.viewName.text.toString())
        // Signed in but not VIP, the time row still shows the VIP prompt.
        assertEquals("开通VIP畅享所有特权", mine.binding.viewTime.text.toString())
        assertEquals(View.VISIBLE, mine.binding.viewLogout.visibility)
    }

    private fun confirmAndCheckSignedOut(mine: MinActivity) {
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        assertEquals("UserNotLogin", KvStore.getString("LoginSatus", "UserNotLogin"))
        assertEquals("立即登录", mine.binding.viewName.text.toString())
        assertEquals(View.GONE, mine.binding.viewLogout.visibility)
        // Signed out, both the log out row and the cancel row are hidden.
        assertEquals(View.GONE, mine.binding.viewLogoff.visibility)
    }

    @Test
    fun entriesOpenTheirScreensAndProfileFollowsTheStoredState() {
        val main = AppStart.toMainScreen()
        main.binding.setLay.performClick()
        val mine = AppStart.openStarted(MinActivity::class.java)
        // Nothing is stored yet, so the profile starts with the signed-out texts.
        assertEquals("立即登录", mine.binding.viewName.text.toString())
        assertEquals("开通VIP畅享所有特权", mine.binding.viewTime.text.toString())
        assertEquals(View.GONE, mine.binding.viewLogout.visibility)

        mine.binding.viewLx.performClick()
        AppStart.openStarted(AboutActivity::class.java)
        mine.binding.viewFeedback.performClick()
        AppStart.openStarted(FeedBackActivity::class.java)
        mine.binding.viewProtocol.performClick()
        // The terms entry and the privacy entry both open AgreementActivity; only the loaded URL
        // tells them apart.
        val terms = AppStart.openStarted(AgreementActivity::class.java)
        assertEquals("https://docs.example/geshiYH.txt", shadowOf(terms.binding.viewWeb).lastLoadedUrl)
        mine.binding.viewPolicy.performClick()
        val privacy = AppStart.openStarted(AgreementActivity::class.java)
        assertEquals("https://docs.example/geshiYS.txt", shadowOf(privacy.binding.viewWeb).lastLoadedUrl)
        mine.binding.viewShare.performClick()
        // The dialog must be showing after the click, and it is dismissed before the next entry is
        // clicked.
        assertTrue(mine.shareDialog.value.isShowing)
        mine.shareDialog.value.dismiss()
        mine.binding.llVip.performClick()
        AppStart.openStarted(PayVipActivity::class.java)

        // Sign in, log out, sign in again, then cancel, so each sign-out path is checked from a
        // signed-in state.
        signInWithQq(mine)
        mine.binding.viewLogout.performClick()
        confirmAndCheckSignedOut(mine)
        signInWithQq(mine)
        mine.binding.viewLogoff.performClick()
        confirmAndCheckSignedOut(mine)
    }

    @Test
    fun feedbackSendsTheTextAsAnEventAndThanks() {
        val main = AppStart.toMainScreen()
        main.binding.setLay.performClick()
        AppStart.openStarted(MinActivity::class.java).binding.viewFeedback.performClick()
        val feedback = AppStart.openStarted(FeedBackActivity::class.java)
        feedback.binding.viewFeed.setText("批量转换再快一点")
        feedback.binding.viewSubmit.performClick()
        // Waits until the latest dialog is the HintDialog; the event is read only after that.
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is HintDialog }

        // The last recorded event must be the feedback, carrying the typed text under msg.
        val event = MobclickAgent.recordedEvents().last()
        assertEquals("FEEDBACK", event.id)
        assertEquals(mapOf("msg" to "批量转换再快一点"), event.params)
        val thanks = ShadowDialog.getLatestDialog() as HintDialog
        assertTrue(thanks.isShowing)
        assertEquals("感谢您的建议！", thanks.binding.viewMsg.text.toString())
    }
}
