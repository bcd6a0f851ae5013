// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk (not served): only what the app calls.
// Init and start succeed; every ad load reports "no fill" through the caller's error callback.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** Pangle's "no ad" error code and message, reported by every load. */
    static final int NO_FILL_CODE = 20001;
    static final String NO_FILL_MSG = "没有广告";

    private static volatile boolean initSuccess;

    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    private TTAdSdk() {}

    /**
     * Ignores its context and config and always counts as a successful init.
     */
    public static void init(Context context, TTAdConfig config) {
        initSuccess = true;
    }

    public static void start(Callback callback) {
        post(callback::success);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return context -> new NoFillAdNative();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class NoFillAdNative implements TTAdNative {
        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MSG));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MSG));
        }

        /**
         * Ignores the timeout that Pangle's load waits on and posts the failure at once.
         */
        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL_CODE, NO_FILL_MSG)));
        }
    }
}
