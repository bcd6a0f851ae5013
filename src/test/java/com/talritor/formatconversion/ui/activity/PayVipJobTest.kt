package com.talritor.formatconversion.ui.activity

import app.filetools.KvStore
import appserver.AppServerStub
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.bean.Price
import com.talritor.formatconversion.net.ApiNet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL

/** Pay VIP from the start: VIP button, prices, the pay agreement, Alipay, sign in with QQ, pay: the answer is unpaid. */
@RunWith(RobolectricTestRunner::class)
class PayVipJobTest {
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
        // The QQ session lives in a static, as the process would; the next test starts signed out.
        BaseApplication.mTencent?.logout(RuntimeEnvironment.getApplication())
    }

    /**
     * Asks the server directly rather than through the app. The form body is not URL-encoded, so
     * memberId and orderNo must be plain.
     */
    private fun queryOrder(memberId: String, orderNo: String): String {
        val c = URL(ApiNet.baseUrl + "/formatconversion/queryOrder").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("memberId=$memberId&orderNo=$orderNo".toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }

    @Test
    fun alipayEndsUnpaidAndLeavesNoVip() {
        val main = AppStart.toMainScreen()
        main.binding.btnVip.performClick()
        val pay = AppStart.openStarted(PayVipActivity::class.java)
        AppStart.idleUntil { pay.priceAdapter!!.data.isNotEmpty() }
        // Read from the same data file the server serves, by a path relative to the working
        // directory. The prices must be shown in file order.
        val prices = JsonParser.parseString(File("stubs/appserver/appserver-data.json").readText())
            .asJsonObject["prices"] as JsonArray
        val shown = pay.priceAdapter!!.data.map { p: Price -> "${p.id} ${p.name} ${p.amount}" }
        // id and amount use the JSON element's text and name its string value, so the screen's
        // numbers must print as written in the file.
        assertEquals(prices.map { it.asJsonObject.let { o -> "${o["id"]} ${o["name"].asString} ${o["amount"]}" } }, shown)

        // 《支付协议》 opens the pay agreement.
        pay.binding.tvZfxy.performClick()
        val agreement = AppStart.openStarted(AgreementActivity::class.java)
        assertEquals("https://docs.example/zhifu.txt", shadowOf(agreement.binding.viewWeb).lastLoadedUrl)

        // Not signed in yet: paying opens the login screen; the user signs in with QQ.
        pay.binding.viewAl.performClick()
        // The pay button ignores taps within a second of the clock's start (a phone's clock has run long since boot).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Not signed in yet, so this tap opens the login screen instead of paying.
        pay.binding.viewSure.performClick()
        val login = AppStart.openStarted(LoginActivity::class.java)
        login.binding.viewCheck.isChecked = true
        login.binding.btnQqLogin.performClick()
        AppStart.idleUntil { login.isFinishing }
        assertEquals("UserIsLogin", KvStore.getString("LoginSatus", "UserNotLogin"))

        // The second tap, now signed in, creates the order.
        pay.binding.viewSure.performClick()
        AppStart.idleUntil { !pay.orderNo.isNullOrEmpty() }
        // The payment thread's answer comes back through the screen's handler.
        val end = System.currentTimeMillis() + 1000
        // A fixed second of wall time while idling the looper gives the handler's answer time to
        // arrive.
        AppStart.idleUntil { System.currentTimeMillis() > end }
        assertNotEquals("UserIsVip", KvStore.getString("LoginSatus", "UserNotLogin"))
        val answer = JsonParser.parseString(queryOrder(pay.memberId!!, pay.orderNo!!)).asJsonObject
        assertEquals("order not paid", answer["msg"].asString)
        // Paying opens no further screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
