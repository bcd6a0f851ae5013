/*
 * Loads a single banner express ad into a FrameLayout, asking for the full screen width and a
 * quarter of that as height. loadBanner fills the shared appContext, activity and listener fields
 * before starting the load, because BannerLoadCallback and BannerExpressListener read them later
 * from this object.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.Log
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

@SuppressLint("StaticFieldLeak")
object AdHelper {

    var expressAd: TTNativeExpressAd? = null
    var adNative: TTAdNative? = null
    lateinit var appContext: Context
    lateinit var activity: Activity
    lateinit var listener: BannerResultListener

    fun interface BannerResultListener {
        fun onResult(isSuccess: Boolean, errorMsg: String, errorCode: Int?)
    }

    fun loadBanner(context: Context, act: Activity, container: FrameLayout) {
        // A container that already has a child is left alone, so repeated calls do not reload a
        // banner already shown.
        if (container.childCount > 0) {
            return
        }

        appContext = context
        activity = act

        // Replaced on each call; it only logs results.
        listener = BannerResultListener { isSuccess, errorMsg, errorCode ->
            Log.i("BannerTools","isSuccess="+isSuccess+"  errorCode="+errorCode+" errorMsg="+errorMsg)
        }

        adNative = TTAdSdk.getAdManager().createAdNative(appContext)
        container.removeAllViews()

        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        val expectExpressWidth = DensityUtils.toDp(container.context, size.x.toFloat())
        // For example, 1080 px wide gives a 270 px height, and both go through DensityUtils.toDp
        // before forming the accepted size.
        val expectExpressHeight =
            DensityUtils.toDp(container.context, size.x / 4.0f)

        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_BANNER_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expectExpressWidth, expectExpressHeight)
            .build()

        adNative?.loadBannerExpressAd(adSlot, BannerLoadCallback(container))
    }
}
