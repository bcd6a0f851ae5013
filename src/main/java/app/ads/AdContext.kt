/*
 * Shared splash-flow state: TtSplashListener stores its rendered ad here, and every splash
 * callback reads listener, which must be assigned before any callback runs.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

@SuppressLint("StaticFieldLeak")
object AdContext {

    var activity: Activity? = null
    var appContext: Context? = null
    lateinit var listener: OpenScreenListener
    var splashAd: CSJSplashAd? = null
    var adNative: TTAdNative? = null

    interface OpenScreenListener {
        fun onFinished()
    }
}
