// Stand-in for Umeng's common SDK, com.umeng.commonsdk (not served): only what the app calls.
// Pre-initialisation is accepted and nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {}

    /**
     * This does nothing here, unlike Umeng's preInit.
     */
    public static void preInit(Context context, String appKey, String channel) {}

    public static void setProcessEvent(boolean enable) {}
}
