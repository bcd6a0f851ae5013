/*
 * Logs a payment success and refreshes MinActivity's profile. The string argument it receives is
 * ignored.
 */
package app.ui.listener

import android.util.Log
import com.talritor.formatconversion.ui.activity.MinActivity

class MinPaySuccessCallback(private val activity: MinActivity) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        Log.i("====", "Constants.PaySuccess:PaySuccess")
        activity.refreshProfile()
    }
}
