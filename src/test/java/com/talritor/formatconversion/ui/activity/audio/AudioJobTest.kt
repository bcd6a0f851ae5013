package com.talritor.formatconversion.ui.activity.audio

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.talritor.formatconversion.AppStart
import org.robolectric.Shadows.shadowOf

/** What the audio job tests share: idling the main looper, waiting for a job's result, following a started screen, tapping a list row. */
abstract class AudioJobTest {
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun <T : Any> waitFor(what: String, seconds: Int = 60, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    protected fun <A : Activity> next(type: Class<A>): A = AppStart.openStarted(type)

    protected fun tapRow(list: RecyclerView, position: Int) {
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
