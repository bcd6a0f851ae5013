/*
 * Handles the rewarded video watched before PDF conversion. On success it opens PdfSizeDialog with
 * a PdfSizeCallback over the activity's selectedMedia and bumps the WATCH_TV_IMG_PDF count. On
 * failure it logs the error only when one is given.
 */
package com.talritor.formatconversion.ui.activity.image

import android.util.Log
import app.ads.RewardVideoAds
import app.imagelist.listeners.PdfSizeCallback
import app.util.strings.CountCache
import com.talritor.formatconversion.view.PdfSizeDialog

class PdfConvertListener(private val activity: ImgPdfActivity,) : RewardVideoAds.RewardListener {
    override fun onResult(success: Boolean, error: String?, code: Int?) {
        if (success) {
            val selectedMedia = activity.selectedMedia
            PdfSizeDialog(activity, PdfSizeCallback(activity, selectedMedia)).show()
            CountCache.updateCount("WATCH_TV_IMG_PDF")
        } else if (error != null) {
            Log.e("===VideoExtractAudioActivity", error)
        }
    }
}
