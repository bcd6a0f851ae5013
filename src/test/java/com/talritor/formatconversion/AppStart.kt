package com.talritor.formatconversion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.filetools.KvStore
import appserver.AppServerStub
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.fragment.SecrecyDialogFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app's start as a user makes it: the app server stand-in runs and the app points at it, the
 * manifest's launcher activity starts, the first-launch privacy dialog is agreed to once the
 * splash has its flags from the server, and the main screen opens.
 */
object AppStart {
    fun launcher(dataFile: String = "stubs/appserver/appserver-data.json"): Activity {
        val app = RuntimeEnvironment.getApplication()
        ApiNet.baseUrl = AppServerStub.start(dataFile)
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails if the manifest declares no launcher activity, or more than one.
        val name = app.packageManager.queryIntentActivities(query, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(name) as Class<Activity>
        // Sends the same MAIN/LAUNCHER intent, aimed at the class, so the activity sees a real
        // launch.
        return Robolectric.buildActivity(launcher, query.setClassName(app, name)).setup().get()
    }

    /** Lets time pass on the main looper until [done] holds, while the server stand-in answers; at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Runs what the last answer posted. A passed deadline returns without failing, so the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toMainScreen(dataFile: String = "stubs/appserver/appserver-data.json"): MainActivity {
        launcher(dataFile)
        // The user reads the privacy text while the splash's requests are answered.
        idleUntil { KvStore.getIntOrZero("MAX_TIMES") != 0 }
        (ShadowDialog.getLatestDialog() as SecrecyDialogFragment).binding.agreen.performClick()
        return openStarted(MainActivity::class.java)
    }

    /** Follows the intent the last screen started to [type], as the system would. */
    fun <T : Activity> openStarted(type: Class<T>): T {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Fails if the last screen started another activity. With none started, reading the
        // component throws.
        check(next.component!!.className == type.name) { "started ${next.component}, not $type" }
        val activity = Robolectric.buildActivity(type, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
