package app.filetools

import android.util.Log

object LogCallbackHolder {

    val logCallback = object : l6.c_2 {
        override fun b(response: Any) {
            Log.i("====","")
        }

        override fun onCancel() {
            Log.d("====onCancel", "onCancel")
        }

        override fun a(error: s4.c_2) {
            Log.d("===onError", "-----${error.d}-----${error.b}${error.c}")
        }
    }

}
