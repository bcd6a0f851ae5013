/*
 * Acts both as CommentDialog's action listener and as the reward-ad listener for compression.
 * Commenting rewrites the stored count, while purchasing loads a reward video with this object as
 * its listener. A granted reward compresses the video and increments the usage counter.
 */
package com.talritor.formatconversion.ui.activity.video

import android.util.Log
import app.ads.RewardVideoAds
import app.filetools.KvStore
import com.talritor.formatconversion.view.CommentDialog
import app.util.strings.CountCache

class VideoZipDialogListener(private val activity: VideoZipActivity) :
    CommentDialog.CommentActionListener, RewardVideoAds.RewardListener {

    override fun onComment() {
        //点评后，取本地缓存的计数值减一保存
        val userLocalCount: Int = KvStore.getIntOrZero("MAX_TIMES")!!
        // Stores MAX_TIMES minus one under the compression tag, the same write the save button
        // makes.
        KvStore.putValue(userLocalCount - 1, "VIDEO_TAG_ZIP")
    }

    override fun onPurchase() {
        RewardVideoAds.loadRewardVideo(activity, activity, this)
    }

    override fun onResult(success: Boolean, message: String?, code: Int?) {
        if (success) {
            activity.compressVideo()
            CountCache.updateCount("WATCH_TV_VIDEO_ZIP")
        } else {
            message?.let {
                // A failed reward is only logged, and only when it carries a message.
                Log.e("===VideoZipActivity", it)
            }
        }
    }
}
