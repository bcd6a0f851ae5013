/*
 * Sets up Umeng analytics with the channel read from the manifest metadata, then, only when the
 * stored showAdvert flag is true, starts the TTAdSdk and GDTAdSdk ad SDKs. KvStore.store must
 * already be set before init runs, because it is dereferenced with !!.
 */
package app.filetools

import android.content.Context
import android.content.pm.PackageManager
import app.ads.AdFlags
import app.ads.CustomController
import app.ads.SdkInitCallback
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.talritor.formatconversion.base.BaseApplication
import com.qq.e.comm.managers.GDTAdSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * Initializes Umeng analytics and, when the stored "showAdvert" flag is set, the ad SDKs.
 */
object SplashHelper {
    fun init(mContext: Context) {
        BaseApplication.initQQ()
        // Kept as the channel when the metadata bundle is null or the lookup throws, since the
        // catch below only logs.
        var channelId = "UMENG_CHANNEL"
        try {
            val applicationInfo = mContext.packageManager.getApplicationInfo(
                mContext.packageName, PackageManager.GET_META_DATA
            )
            val metaData = applicationInfo.metaData
            if (metaData != null) {
                channelId = metaData.get("UMENG_CHANNEL").toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", channelId)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
        // Both ad SDKs are skipped entirely when showAdvert is false or unset.
        if (KvStore.store!!.decodeBool("showAdvert")) {
            // AdFlags.initialized stops TTAdSdk from being initialized twice across calls; it is
            // set only after init and start return.
            if (!AdFlags.initialized) {
                val config = TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .allowShowNotify(true)
                    .debug(true)
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)
                    .customController(CustomController())
                    .build()
                TTAdSdk.init(mContext, config)
                TTAdSdk.start(SdkInitCallback())
                AdFlags.initialized = true
            }
            // Unlike TTAdSdk, GDTAdSdk has no guard here, so it is initialized and started on
            // every call where showAdvert is true.
            GDTAdSdk.initWithoutStart(mContext, "YOUR_GDT_APP_ID")
            GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
                override fun onStartSuccess() {}
                override fun onStartFailed(e: Exception) {}
            })
        }
    }
}
