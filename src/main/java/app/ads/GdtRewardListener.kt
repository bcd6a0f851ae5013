/*
 * Listener for RewardVideoAds.gdtAd: shows the ad as soon as it loads, sets gdtRewarded when a
 * reward is granted, and on close reports that flag as isSuccess. Errors report failure.
 */
package app.ads

import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class GdtRewardListener : RewardVideoADListener {
    override fun onADShow() {}

    override fun onADExpose() {}

    override fun onReward(paramMap: MutableMap<String, Any>?) {
        // loadRewardVideo resets this flag to false before each load.
        RewardVideoAds.gdtRewarded = true
    }

    override fun onADClick() {}

    override fun onVideoComplete() {}

    override fun onADClose() {
        RewardVideoAds.RewardListener.dispatchClose(RewardVideoAds.incentiveListener, RewardVideoAds.gdtRewarded)
    }

    override fun onADLoad() {
        RewardVideoAds.gdtAd!!.showAD()
    }

    override fun onVideoCached() {}

    override fun onError(adError: AdError?) {
        RewardVideoAds.incentiveListener.onResult(false, adError?.errorMsg, adError?.errorCode)
    }
}
