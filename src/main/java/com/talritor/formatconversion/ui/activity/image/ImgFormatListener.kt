/*
 * After a rewarded video succeeds, starts conversion on ImgFormatActivity and bumps the
 * WATCH_TV_IMAGE_FORMAT count; failure, with or without an error, does nothing.
 */
package com.talritor.formatconversion.ui.activity.image

import app.ads.RewardVideoAds
import app.util.strings.CountCache

class ImgFormatListener(private val activity: ImgFormatActivity) : RewardVideoAds.RewardListener {
    override fun onResult(success: Boolean, error: String?, code: Int?) {
        if (success) {
            activity.startConversion()
            CountCache.updateCount("WATCH_TV_IMAGE_FORMAT")
        }
    }
}
