// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served): only what the app calls.
// Showing reports "no fill" through the listener's onNoAD.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /**
     * Nothing is ever shown in the container, unlike the SDK.
     */
    public void showFullScreenAd(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(
                // 5004 is GDT's "no ad" error.
                () -> listener.onNoAD(new AdError(5004, "没有广告")));
    }
}
