/*
 * Reports banner render results to AdHelper.listener and, on success, puts the rendered view into
 * the container in place of any earlier child. Clicks and impressions are ignored.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class BannerExpressListener(
    private val container: FrameLayout
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View, type: Int) {}
    override fun onAdShow(view: View, type: Int) {}

    /**
     * A render failure leaves the container as it was.
     */
    override fun onRenderFail(view: View, msg: String, code: Int) {
        AdHelper.listener.onResult(false, msg, code)
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        AdHelper.listener.onResult(true, "", 0)
        container.removeAllViews()
        container.addView(view)
    }
}
