/*
 * Logs a logout event and refreshes MinActivity's profile. The string argument is ignored.
 */
package app.ui.listener

import android.util.Log
import com.talritor.formatconversion.ui.activity.MinActivity

class MinLoginOutCallback(private val activity: MinActivity) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        Log.i("====", "Constants.LoginOut:LoginOut")
        activity.refreshProfile()
    }
}
