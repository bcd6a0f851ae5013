/*
 * Logs the outcome of TTAdSdk initialization, with isInitSuccess() on success, and changes no
 * state.
 */
package app.ads

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdSdk

class SdkInitCallback: TTAdSdk.InitCallback, TTAdSdk.Callback {
    override fun fail(code: Int, msg: String) {
        Log.i("TTAdManagerHolder", "fail:  code = $code msg = $msg")
    }

    override fun success() {
        Log.i("TTAdManagerHolder","success: " + TTAdSdk.isInitSuccess())
    }
}
