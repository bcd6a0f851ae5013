package com.talritor.formatconversion.base

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import app.filetools.KvStore
import app.filetools.SplashHelper
import qqcore.SdkConfig
import qqcore.SdkGlobal
import qqlog.SdkLog
import app.qqlogin.QQAuth
import qqsetup.ConfigManager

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
        var mTencent: QQAuth? = null

        @SuppressLint("PrivateApi")
        fun initQQ() {
            // Runs the setup only once; later calls keep whatever instance, or null, the first
            // call produced.
            if (mTencent == null) {
                QQAuth.setPermissionGranted()
                val app = mApp
                // Creates or reuses the shared QQ SDK instance for this app id; null if it can't be set up
                mTencent = synchronized(QQAuth::class.java) {
                    // app is null if initQQ runs before the application's onCreate, and the !!
                    // then throws.
                    SdkGlobal.context = app!!.applicationContext
                    SdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = $APP_ID_QQ")
                    if (TextUtils.isEmpty(APP_ID_QQ)) {
                        SdkLog.error("openSDK_LOG.Tencent", "appId should not be empty!")
                        null
                    } else {
                        val current = QQAuth.instance
                        if (current == null) {
                            QQAuth.instance = QQAuth(app)
                        } else if (APP_ID_QQ != current.getAppId()) {
                            current.release()
                            QQAuth.instance = QQAuth(app)
                        }
                        // When the configuration check fails, mTencent stays null even though
                        // QQAuth.instance was already set.
                        if (QQAuth.isConfigValid(app)) {
                            QQAuth.logApiCall("createInstance", "appid", APP_ID_QQ)
                            val config = SdkConfig.getInstance(app, APP_ID_QQ)
                            val configManager = ConfigManager.getInstance()
                            configManager.config = config
                            configManager.apply()
                            SdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- end")
                            QQAuth.instance
                        } else {
                            null
                        }
                    }
                }
            }
        }
    }
}
