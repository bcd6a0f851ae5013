/*
 * Loads and shows one rewarded video, picking one of two ad sources at random on each call.
 * loadRewardVideo resets both reward flags and stores the caller's listener. It then either builds
 * a RewardVideoAD with GdtRewardListener or requests a TTRewardVideoAd through
 * RewardVideoLoadListener, and each path shows the ad as soon as it arrives. Results reach the
 * caller through incentiveListener: on close it gets that source's reward flag as isSuccess, and
 * on error it gets false with a message and code.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD

import java.lang.ref.WeakReference
import java.util.Random

@SuppressLint("StaticFieldLeak")
object RewardVideoAds {

    lateinit var appContext: Context
    lateinit var activity: Activity
    var adNative: TTAdNative? = null
    var gdtAd: RewardVideoAD? = null
    var csjRewarded: Boolean = false
    var gdtRewarded: Boolean = false

    fun loadRewardVideo(context: Context, activity: Activity, listener: RewardListener) {
        // nextInt(2) yields 0 or 1: 1 picks the RewardVideoAD branch and 0 the TTAdNative branch,
        // so each is equally likely.
        val random = Random().nextInt(2)
        appContext = context
        this.activity = activity
        // This is stored before the load starts because every callback reads it through the
        // lateinit field; a callback that ran before the first load would throw.
        incentiveListener = listener
        // every new ad starts without a reward
        csjRewarded = false
        gdtRewarded = false
        if (1 == random) {
            gdtAd = RewardVideoAD(
                appContext, "YOUR_GDT_REWARD_POS_ID",
                GdtRewardListener(), false
            )
            gdtAd?.loadAD()
        } else if (0 == random) {
            // A new TTAdNative is created for each load from the stored appContext.
            adNative = TTAdSdk.getAdManager().createAdNative(appContext)
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_REWARD_CODE_ID")
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(123)
                .setRewardName("金币")
                .build()
            // The listener keeps the activity so it can show the ad once it loads.
            adNative?.loadRewardVideoAd(adSlot, RewardVideoLoadListener(this.activity))
        }
    }

    /**
     * Set on each load and shared by the callbacks of both sources, so a newer load sends the
     * results of an older, still running ad to the new listener.
     */
    lateinit var incentiveListener: RewardListener

    fun interface RewardListener {
        fun onResult(isSuccess: Boolean, errorMsg: String?, errorCode: Int?)

        companion object {
            // A close counts as success only when the reward flag was set, with an empty message
            // and code 0; for example, closing before any reward gives onResult(false, "", 0).
            fun dispatchClose(listener: RewardListener, isRewarded: Boolean) {
                listener.onResult(isRewarded, "", 0)
            }
        }
    }

    private class RewardVideoLoadListener(val activity: Activity) :
        TTAdNative.RewardVideoAdListener {

        /**
         * Holds the ad only while it is being shown; it is set back to null right after
         * showRewardVideoAd.
         */
        private var rewardAd: TTRewardVideoAd? = null

        /**
         * Reached from both onRewardVideoAdLoad and onRewardVideoCached(ad). The interaction
         * listener is attached before showing, so close and reward events are caught.
         */
        private fun showRewardAd(ad: TTRewardVideoAd) {
            if (null != rewardAd) {
                incentiveListener.onResult(false, "未加载到广告", 9999)
                return
            }
            rewardAd = ad
            rewardAd?.setRewardAdInteractionListener(RewardVideoLoadListener.RewardInteractionListener(activity))
            if (null == rewardAd) {
                incentiveListener.onResult(false, "广告未加载", 9999)
                return
            }
            rewardAd?.showRewardVideoAd(this.activity)
            // Cleared after showing, so the guard on the next call sees no held ad.
            rewardAd = null
        }

        override fun onError(code: Int, message: String) {
            incentiveListener.onResult(false, message, code)
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
            showRewardAd(ad)
        }

        override fun onRewardVideoCached() {}

        override fun onRewardVideoCached(ad: TTRewardVideoAd) {
            showRewardAd(ad)
        }

        private class RewardInteractionListener(context: Activity) :
            TTRewardVideoAd.RewardAdInteractionListener {

            init {
                WeakReference(context)
            }

            override fun onAdShow() {}

            override fun onAdVideoBarClick() {}

            /**
             * Reports the close with csjRewarded, which only onRewardArrived sets; closing before
             * a reward arrives reports failure.
             */
            override fun onAdClose() {
                RewardVideoAds.RewardListener.dispatchClose(incentiveListener, csjRewarded)
            }

            override fun onVideoComplete() {}

            override fun onVideoError() {
                incentiveListener.onResult(false, "展示出错", 4343)
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                code: Int,
                errorMsg: String
            ) {

            }

            /**
             * Sets the flag on arrival; isRewardValid, rewardType and extraInfo are not consulted.
             */
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                csjRewarded = true
            }

            override fun onSkippedVideo() {}

        }
    }
}
