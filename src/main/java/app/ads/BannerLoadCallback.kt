/*
 * Handles the banner load result. On an error or an empty list it reports failure; otherwise it
 * destroys the previous ad, keeps the first returned ad in AdHelper.expressAd, attaches its
 * interaction, dislike and download listeners, then starts rendering. It needs AdHelper.listener
 * and AdHelper.activity, which loadBanner sets.
 */
package app.ads

import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class BannerLoadCallback(private val container: FrameLayout) :
    TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        AdHelper.listener.onResult(false, message, code)
        container.removeAllViews()
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        if (ads.isEmpty()) {
            AdHelper.listener.onResult(false,"没有广告",9999)
            return
        }

        // Only one express ad is held at a time, and the old one is destroyed before it is
        // replaced.
        AdHelper.expressAd?.destroy()
        AdHelper.expressAd = ads[0]

        AdHelper.expressAd!!.setExpressInteractionListener(BannerExpressListener(container))
        AdHelper.expressAd?.setDislikeCallback(
            AdHelper.activity,
            BannerDislikeCallback(container)
        )
        if (AdHelper.expressAd?.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            AdHelper.expressAd?.setDownloadListener(SplashDownloadListener())
        }
        AdHelper.expressAd?.render()
            ?: AdHelper.listener.onResult(false, "没有广告", 9999)
    }

}
