/*
 * Reward-ad listener for batch format conversion. A granted reward starts the FFmpeg run and then
 * bumps the usage counter; a failed reward does nothing.
 */
package com.talritor.formatconversion.ui.activity.video

import app.ads.RewardVideoAds
import app.util.strings.CountCache

class VideoBatchFormatCallback(private val activity: VideoBatchFormatActivity) :
    RewardVideoAds.RewardListener {
    override fun onResult(success: Boolean, message: String?, code: Int?) {
        if (success) {
            //解锁使用
            activity.runFFmpeg()
            CountCache.updateCount("WATCH_TV_VIDEO_FORMAT")
        }
    }
}
