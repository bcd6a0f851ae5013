/*
 * Reward-ad listener for online extraction. On success it shows a download dialog, observes the
 * authorization request through the activity's KeyObserver, bound to the activity's lifecycle, and
 * increments the usage count.
 */
package com.talritor.formatconversion.ui.activity.video

import app.ads.RewardVideoAds
import com.talritor.formatconversion.net.ApiManager
import app.util.strings.CountCache

class VideoExtractKeyListener(private val activity: VideoExtractActivity) : RewardVideoAds.RewardListener {

    override fun onResult(success: Boolean, message: String?, code: Int?) {
        if (success) {
            //解锁使用
            activity.showLoadingDialog("正在下载中...")
            ApiManager.getAuthorization().observe(activity, VideoExtractActivity.KeyObserver(activity))
            CountCache.updateCount("WATCH_TV_ONLINE")
        }
    }
}
