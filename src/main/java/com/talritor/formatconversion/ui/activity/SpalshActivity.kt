/*
 * Runs the launch screen, which leads to one of three outcomes: a privacy dialog, a short delay
 * and then the main screen, or a full-screen splash ad. The ad comes from either SplashAD or
 * TTAdSdk, chosen at random. onInitData caches server switches and usage limits in KvStore, and
 * clears per-feature counters when the server's timestamp falls on a new calendar day. onInitView
 * decides what to show from KvStore values. The ad listeners are given AdContext, whose static
 * fields this class fills before any ad is built.
 */
package com.talritor.formatconversion.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import app.filetools.KvStore
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.AppInfo
import com.talritor.formatconversion.bean.TimesBean
import com.talritor.formatconversion.databinding.ActivitySplashBinding
import com.talritor.formatconversion.net.ApiManager
import com.talritor.formatconversion.net.ApiObserver
import com.talritor.formatconversion.net.ApiResponse
import com.talritor.formatconversion.ui.fragment.SecrecyDialogFragment
import com.qq.e.ads.splash.SplashAD
import app.ads.AdContext
import app.ads.DensityUtils
import app.ads.GdtSplashListener
import app.ads.TtSplashListener
import java.util.Calendar
import java.util.Random

/**
 * Marks the whole activity as needing API 31 or higher, so lint flags any use of it on older
 * levels.
 */
@RequiresApi(Build.VERSION_CODES.S)
class SpalshActivity : BaseActivityKt<ActivitySplashBinding>(), SecrecyDialogFragment.Listener,AdContext.OpenScreenListener {

    /**
     * Built only when first read, which happens only on the first-launch branch of onInitView, so
     * later launches never create the dialog.
     */
    private val secrecyDialog: Lazy<SecrecyDialogFragment> = lazy {
        SecrecyDialogFragment(this, this)
    }
    /**
     * Starts MainActivity, sets TAG_FIRST_LAUNCH to 1 so the dialog is skipped next time, and
     * finishes so that Back cannot return here. This activity is also stored in
     * AdContext.listener, so ad code can reach this callback.
     */
    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        val extras = bundleOf()
        intent.putExtras(extras)
        startActivity(intent)
        KvStore.putValue(1, "TAG_FIRST_LAUNCH")
        finish()
    }

    /**
     * Writes the launch flag at once, then opens the main screen one second later. The delay is
     * posted on the root view, so it runs on the main thread.
     */
    override fun onFinished() {
        KvStore.putValue(1, "TAG_FIRST_LAUNCH")
        binding.root.postDelayed(Runnable{
            openMainActivity()
        },1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // Lets the layout draw under the status bar, which is made transparent below.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onInitClick() {
    }

    override fun onInitData() {
        ApiManager.discuss.observe(this, object : ApiObserver<AppInfo>() {
            override fun onSuccess(response: ApiResponse<AppInfo>) {
                // A success response is expected to carry a non-null body. Its three switches are
                // stored under the keys that later launches read.
                KvStore.putValue(response.data!!.aBoolean,"showDiscuss")
                KvStore.putValue(response.data!!.aBooleanAd,"showAdvert")
                KvStore.putValue(response.data!!.aBooleanShare,"showShare")
            }

            override fun onFailure(code: Int, message: String?) {
                // If the request fails, all three switches are stored as false. onInitView then
                // skips ads on any launch that reads this value.
                KvStore.putValue(false as Any,"showDiscuss")
                KvStore.putValue(false as Any,"showAdvert")
                KvStore.putValue(false as Any,"showShare")

            }
        })
        ApiManager.times.observe(this, object : ApiObserver<TimesBean>() {
            override fun onFailure(code: Int, message: String?) {
                // Fallback limits of 2 and 3 are used when the request fails.
                KvStore.putValue( 2,"MAX_TIMES")
                KvStore.putValue( 3,"VIDEO_TIME")
            }

            override fun onSuccess(response: ApiResponse<TimesBean>) {
                KvStore.putValue( response.data!!.times,"MAX_TIMES")
                KvStore.putValue( response.data!!.videoTimes,"VIDEO_TIME")
                // NOW_TIME holds the server timestamp from the last day on which the counters were
                // reset.
                val nowTime:Long = KvStore.store?.decodeLong("NOW_TIME")!!
                val responseTimestamp:Long = response.data!!.responseTimestamp
                val dateChargeList: Calendar = Calendar.getInstance()
                dateChargeList.timeInMillis = nowTime
                val dateNow: Calendar = Calendar.getInstance()
                dateNow.timeInMillis = responseTimestamp
                // Both timestamps are compared by calendar day in the default time zone, not by
                // elapsed time. A stamp at 23:59 and a response a few minutes later differ in
                // DAY_OF_YEAR, so the counters reset. YEAR is checked too, so the same day number
                // in different years does not match.
                if (!(dateChargeList[Calendar.YEAR] == dateNow[Calendar.YEAR]
                            &&
                            dateChargeList[Calendar.DAY_OF_YEAR] == dateNow[Calendar.DAY_OF_YEAR])
                ) {
                    // The new timestamp is stored first, so later responses on the same day skip
                    // this block.
                    KvStore.putValue(response.data!!.responseTimestamp,"NOW_TIME")
                    // All nine WATCH_TV counters are set to zero for the new day.
                    KvStore.putValue( ZERO_CODE,"WATCH_TV_AUDIO_CUT")
                    KvStore.putValue( ZERO_CODE,"WATCH_TV_EXTRACT_AUDIO")
                    KvStore.putValue( ZERO_CODE,"WATCH_TV_AUDIO_FORMAT")

                    KvStore.putValue( ZERO_CODE,"WATCH_TV_CLEAR_LOGO")
                    KvStore.putValue( ZERO_CODE,"WATCH_TV_IMAGE_ZIP")
                    KvStore.putValue( ZERO_CODE,"WATCH_TV_IMAGE_FORMAT")
                    KvStore.putValue( ZERO_CODE,"WATCH_TV_IMG_PDF")

                    KvStore.putValue( ZERO_CODE,"WATCH_TV_ONLINE")
                    KvStore.putValue( ZERO_CODE,"WATCH_TV_VIDEO_FORMAT")
                }
            }
        })
    }

    override fun onInitView() {
        // A result of -1 means no launch has been recorded yet. The dialog stays until onFinished
        // or openMainActivity writes the flag.
        if (KvStore.getIntOrDefaultNeg("TAG_FIRST_LAUNCH")==-1) {
            secrecyDialog.value.show()
        }else{
            // This reads whatever the discuss observer last stored in KvStore.
            val showAdvert = KvStore.store!!.decodeBool("showAdvert")
            // An exact, case-sensitive match on UserIsVip, or ads switched off, skips the ad. In
            // that case the main screen opens after 1.5 seconds. A missing login value counts as
            // UserNotLogin.
            if (KvStore.getString("LoginSatus","UserNotLogin").equals("UserIsVip",false) || !showAdvert){
                Handler().postDelayed({ openMainActivity() }, 1500)
            }else{
                val splashContainer: FrameLayout = binding.splashContainer
                // nextInt(2) returns 0 or 1 with equal chance. 1 picks SplashAD and 0 picks
                // TTAdSdk.
                val listener = Random().nextInt(2)
                // These are set before either branch runs, because SplashAD takes
                // AdContext.activity and the TTAdSdk path reads AdContext.appContext.
                AdContext.appContext = this
                AdContext.activity = this
                AdContext.listener = this
                if (listener==1){
                    SplashAD(AdContext.activity, "YOUR_GDT_SPLASH_POS_ID", GdtSplashListener(splashContainer), 3000)
                        .showFullScreenAd(splashContainer)
                }else if(listener==0){
                    val adManager = TTAdSdk.getAdManager()
                    AdContext.adNative = adManager.createAdNative(AdContext.appContext)
                    // express size is given in dp, image size in px with the status bar added to the height
                    val density = AdContext.appContext!!.resources.displayMetrics.density
                    val screenWidth = AdContext.appContext!!.resources.displayMetrics.widthPixels.toFloat()
                    // The width is converted to dp, and a density of 0 or less is treated as 1.
                    // For example, 1080 px at density 2.75 gives 392.7 + 0.5 = 393.2.
                    val expressWidth = screenWidth / (if (density <= 0f) 1f else density) + 0.5f
                    val imageWidth = AdContext.appContext!!.applicationContext.resources.displayMetrics.widthPixels
                    val appResources = AdContext.appContext!!.applicationContext.resources
                    val screenHeight = appResources.displayMetrics.heightPixels.toFloat()
                    val statusBarId = appResources.getIdentifier("status_bar_height", "dimen", "android")
                    // The pixel height includes the status bar, e.g. 2340 + 66 = 2406. If the
                    // dimen is not found, getIdentifier returns 0 and nothing is added.
                    val imageHeight = (screenHeight + (if (statusBarId > 0)
                        appResources.getDimensionPixelSize(statusBarId).toFloat() else 0f)).toInt()
                    // The height is converted back to dp, so both express dimensions are in dp
                    // while both image dimensions stay in pixels.
                    val expressHeight = DensityUtils.toDp(AdContext.appContext!!, imageHeight.toFloat())
                    val slot = AdSlot.Builder().setCodeId("YOUR_TT_SPLASH_CODE_ID")
                        .setExpressViewAcceptedSize(expressWidth, expressHeight)
                        .setImageAcceptedSize(imageWidth, imageHeight).build()
                    AdContext.adNative!!.loadSplashAd(slot, TtSplashListener(splashContainer), 3000)
                }
            }
        }
    }

    override fun onSecrecyRejected() {
        // TAG_FIRST_LAUNCH is left unset, so the dialog appears again on the next launch.
        finish()
    }

    companion object {
        /**
         * The value that each WATCH_TV counter is reset to on a new day.
         */
        const val ZERO_CODE:Int=0
    }
}
