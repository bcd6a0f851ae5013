/*
 * Runs on successful login: it logs the event and makes MinActivity refresh its profile, ignoring
 * the string argument.
 */
package app.ui.listener

import android.util.Log
import com.talritor.formatconversion.ui.activity.MinActivity

class MinLoginSuccessCallback(private val activity: MinActivity) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        Log.i("====", "Constants.LoginSuccess:LoginSuccess")
        activity.refreshProfile()
    }
}
