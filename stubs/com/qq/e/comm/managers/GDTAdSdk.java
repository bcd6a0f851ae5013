// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served): only what the app calls.
// Init and start succeed.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private GDTAdSdk() {}

    public static void initWithoutStart(Context context, String appId) {}

    public static void start(OnStartListener listener) {
        // Start never fails here, though the SDK can call onStartFailed.
        new Handler(Looper.getMainLooper()).post(listener::onStartSuccess);
    }
}
