package com.talritor.formatconversion.base

import android.annotation.SuppressLint
import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import app.filetools.KvStore
import app.filetools.SplashHelper
import com.tencent.tauth.Tencent

@Suppress("DEPRECATION")
class BaseApplication : Application() {

    var mWxApi: IWXAPI? = null

    override fun onCreate() {
        super.onCreate()
        // mApp is set first so initQQ and other static users can reach the application once
        // onCreate has started.
        mApp = this
        MMKV.initialize(this)
        val isFirstLaunch = KvStore.getIntOrDefaultNeg(KEY_FIRST_LAUNCH)
        // A stored -1 means the key was seen before; any other value or a null skips nothing and
        // runs the splash setup.
        if (isFirstLaunch == null || isFirstLaunch != -1) SplashHelper.init(this)
        mWxApi = WXAPIFactory.createWXAPI(this, APP_ID_WX, false)
        // registerApp must run after createWXAPI with the same app id for WeChat calls to be
        // routed to this app.
        mWxApi?.registerApp(APP_ID_WX)
    }

    companion object {
        private const val KEY_FIRST_LAUNCH = "TAG_FIRST_LAUNCH"
        private const val APP_ID_WX = "YOUR_WECHAT_APP_ID"
        private const val APP_ID_QQ = "YOUR_QQ_APP_ID"

        /**
         * The getter is synchronized so threads reading mApp see the value set in onCreate.
         */
        @get:Synchronized
        var mApp: BaseApplication? = null
            private set

        @SuppressLint("StaticFieldLeak")
        var mTencent: Tencent? = null

        fun initQQ() {
            // Runs the setup only once; later calls keep the instance the first call produced.
            if (mTencent == null) {
                Tencent.setIsPermissionGranted(true)
                // Creates or reuses the shared QQ SDK instance for this app id. mApp is null if
                // initQQ runs before the application's onCreate, and the !! then throws.
                mTencent = Tencent.createInstance(APP_ID_QQ, mApp!!.applicationContext)
            }
        }
    }
}
