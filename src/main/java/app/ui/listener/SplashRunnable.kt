/*
 * Leaves the splash screen for MainActivity. Type 0 also records the first launch; any other type
 * first initialises SplashHelper with the activity.
 */
package app.ui.listener

import android.content.Intent
import androidx.core.os.bundleOf
import app.filetools.KvStore
import app.filetools.SplashHelper
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.activity.SpalshActivity

class SplashRunnable(private val activity: SpalshActivity, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // The pair array is empty, so MainActivity starts with an empty extras bundle.
                val pairs = arrayOf<Pair<String, Any>>()
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                activity.startActivity(intent)
                // Storing 1 under TAG_FIRST_LAUNCH records that the first launch has happened,
                // before the splash activity finishes.
                KvStore.putValue(1, "TAG_FIRST_LAUNCH")
                activity.finish()
            }
            else -> {
                SplashHelper.init(activity)
                val pairs = arrayOf<Pair<String, Any>>()
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
