// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served): only what the app calls.
// Every load reports "no fill" through the listener's onError; no reward is ever granted.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        // This never loads an ad, where the SDK would fetch one for posId.
        noFill();
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAD() {
        noFill();
    }

    private void noFill() {
        new Handler(Looper.getMainLooper()).post(
                // 5004 is GDT's "no ad" error.
                () -> listener.onError(new AdError(5004, "没有广告")));
    }
}
