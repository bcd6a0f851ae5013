/*
 * Ends the splash flow through AdContext.listener when the splash ad is dismissed or when none is
 * available; only dismissal also clears the container. Other splash events are ignored.
 */
package app.ads

import android.view.ViewGroup
import android.widget.FrameLayout

import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

internal class GdtSplashListener(layout: FrameLayout) : SplashADListener {

    private val container: ViewGroup

    init {
        container = layout
    }

    override fun onADClicked() {
    }

    override fun onADDismissed() {
        val listener = AdContext.listener
        listener.onFinished()
        container.removeAllViews()
    }

    override fun onADExposure() {
    }

    override fun onADLoaded(expireTimestamp: Long) {
    }

    override fun onADPresent() {
    }

    override fun onADTick(millisUntilFinished: Long) {
    }

    /**
     * This is also called with a null error, and the error is not inspected.
     */
    override fun onNoAD(adError: AdError?) {
        val listener = AdContext.listener
        listener.onFinished()
    }

}
