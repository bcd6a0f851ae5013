/*
 * Routes the comment dialog's two actions for the batch video screen: purchase starts loading a
 * reward video with a VideoBatchFormatCallback, and comment reads "MAX_TIMES", lowers it by one
 * and stores it under "VIDEO_TAG_FORMAT".
 */
package com.talritor.formatconversion.ui.activity.video

import app.ads.RewardVideoAds
import app.filetools.KvStore
import com.talritor.formatconversion.view.CommentDialog

class CommentCallback(val activity:VideoBatchFormatActivity) : CommentDialog.CommentActionListener {
    override fun onPurchase() {
        RewardVideoAds.loadRewardVideo(
            this.activity,
            this.activity,
            VideoBatchFormatCallback(this.activity)
        )
    }

    override fun onComment() {
        var times = KvStore.getIntOrZero("MAX_TIMES")!!
        --times
        KvStore.putValue(times,"VIDEO_TAG_FORMAT")
    }

}
