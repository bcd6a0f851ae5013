/*
 * When the shown splash ad closes, for any closeType, this clears its container and then ends the
 * splash flow through AdContext.listener.
 */
package app.ads

import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.CSJSplashAd

internal class SplashAdCallback(private val container: ViewGroup) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd?) {
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        container.removeAllViews()
        AdContext.listener.onFinished()
    }

}
