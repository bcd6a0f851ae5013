/*
 * Holds one shared IUiListener that only writes each result, cancel or error to the log.
 */
package app.filetools

import android.util.Log
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

object LogCallbackHolder {

    val logCallback = object : IUiListener {
        override fun onComplete(response: Any) {
            Log.i("====","")
        }

        override fun onCancel() {
            Log.d("====onCancel", "onCancel")
        }

        override fun onError(error: UiError) {
            // The error detail, code and message all go into a single log line.
            Log.d("===onError", "-----${error.errorDetail}-----${error.errorCode}${error.errorMessage}")
        }
    }

}
