/*
 * Handles the TTAdNative splash load. A load or render failure ends the splash flow at once. A
 * successful render shows the ad in the container, stores it in AdContext.splashAd and attaches
 * SplashAdCallback, which ends the flow on close. Download-type ads also get a
 * SplashDownloadListener.
 */
package app.ads

import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative

internal class TtSplashListener(layout: FrameLayout) : TTAdNative.CSJSplashAdListener {
    private val container: ViewGroup = layout
    override fun onSplashLoadFail(error: CSJAdError) {
        AdContext.listener.onFinished()
    }

    /**
     * A successful load alone does nothing; showing waits for a successful render.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
        AdContext.listener.onFinished()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        AdContext.splashAd = ad
        val container = this.container
        ad.showSplashView(container)
        AdContext.splashAd!!.setSplashAdListener(
            SplashAdCallback(
                container
            )
        )
        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            AdContext.splashAd!!.setDownloadListener(SplashDownloadListener())
        }
    }
}
