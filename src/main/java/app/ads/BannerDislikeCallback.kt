/*
 * Clears the banner container when the user picks a dislike option; cancel and show are ignored.
 */
package app.ads

import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTAdDislike

class BannerDislikeCallback(private val container: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(i: Int, s: String, b: Boolean) {
        container.removeAllViews()
    }

    override fun onCancel() {}
    override fun onShow() {}
}
