/*
 * After a rewarded video succeeds, starts compressing images on ImageZipActivity and bumps the
 * WATCH_TV_IMAGE_ZIP count; a failed result does nothing.
 */
package com.talritor.formatconversion.ui.activity.image

import app.ads.RewardVideoAds
import app.util.strings.CountCache

class ImageZipListener(private val activity: ImageZipActivity) : RewardVideoAds.RewardListener {
    override fun onResult(success: Boolean, error: String?, code: Int?) {
        if (success) {
            activity.compressImages()
            CountCache.updateCount("WATCH_TV_IMAGE_ZIP")
        }
    }
}
