package com.talritor.formatconversion.ui.activity.audio

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.bean.MediaInfo
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the audio job tests share: idling the main looper, waiting for a job's result, following a started screen, opening a tile's list, tapping a list row. */
abstract class AudioJobTest {
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main looper every 20 ms so that posted results get delivered. Returns the first
     * non-null value and throws after [seconds]. Boolean conditions need takeIf to turn false into
     * null.
     */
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

    /** From the start's main screen, the audio tab's [tile] opens the music list of [type]. */
    protected fun <A : Activity> openList(tile: Int, type: Class<A>): A {
        val main = AppStart.toMainScreen()
        main.binding.audio.performClick()
        idle()
        main.findViewById<View>(tile).performClick()
        return waitFor("the music list") { runCatching { next(type) }.getOrNull() }
    }

    /** Taps the row at [position], scrolled into view first as a user would. */
    protected fun tapRow(list: RecyclerView, position: Int) {
        // A RecyclerView binds only rows near the screen. Without the scroll and idle, the holder
        // can be null and the !! throws.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** On the multi-select music list, once scanned, ticks [files] in that order. */
    protected fun tick(list: AudioListMultipleActivity, vararg files: File) {
        // Waits only for the row count. A file missing from the list gives index -1 and tapRow
        // fails.
        waitFor("the scan") { list.mergeAdapter.data.takeIf { it.size >= files.size } }
        // The taps happen in argument order, and the merge test relies on that order.
        for (file in files) tapRow(list.binding.rlAudio, list.mergeAdapter.data.indexOfFirst { (it as MediaInfo).path == file.path })
    }
}
