/*
 * Gets Tencent share results: on completion it resets "Audio_Num" to 0 and adds one to
 * "share_type", while errors and cancellations are only logged.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.util.Log
import app.filetools.KvStore
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class ShareResultListener : IUiListener {
    override fun onError(error: UiError) {
        Log.d("===44onError", "-----${error.errorDetail}-----${error.errorCode}${error.errorMessage}")
    }
    override fun onComplete(response: Any) {
        Log.d("====444onComplete", "onComplete")
        KvStore.putValue(0, "Audio_Num")
        KvStore.putValue(KvStore.getIntOrDefaultNeg("share_type")!! + 1, "share_type")

    }

    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")

    }
}
