package com.talritor.formatconversion.ui.activity.audio

import android.util.Log
import app.filetools.KvStore

class ShareResultListener : l6.c_2 {
    override fun a(error: s4.c_2) {
        Log.d("===44onError", "-----${error.d}-----${error.b}${error.c}")
    }
    override fun b(response: Any) {
        Log.d("====444onComplete", "onComplete")
        // On a completed share, "Audio_Num" is set to 0.
        KvStore.putValue(0, "Audio_Num")
        // Adds one to the stored "share_type" count; the !! throws if the lookup returns null.
        KvStore.putValue(KvStore.getIntOrDefaultNeg("share_type")!! + 1, "share_type")

    }

    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")

    }
}
