package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.fragment.VideoToolsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the video job tests share: the server stand-in stopped after each, the video tool page, the rotate job, a tap on a list row, and the wait for the screen a job opens. */
abstract class VideoJobTest {
    /**
     * Read when the test object is built, before a test changes it; tearDown restores it.
     */
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
    }

    /**
     * Runs the tasks queued on the main looper, so clicks that post work take effect.
     */
    protected fun idle() = shadowOf(getMainLooper()).idle()

    /** Taps the main screen's video tab and gives the video tool page. */
    protected fun videoTools(main: MainActivity): VideoToolsFragment {
        main.binding.video.performClick()
        idle()
        // single() fails unless exactly one video tool page is attached after the tab switch.
        return main.supportFragmentManager.fragments.filterIsInstance<VideoToolsFragment>().single()
    }

    /**
     * From the start's main screen: video tab, rotate tile, the video list (pick [clip]), the rotate
     * screen (a quarter clockwise, save); gives the intent of the show screen the job ends on.
     */
    protected fun rotateClockwise(clip: File): Intent {
        val tools = videoTools(AppStart.toMainScreen())
        tools.binding.btnVideoRorate.performClick()
        idle()
        val videos = AppStart.openStarted(VideoListActivity::class.java)
        AppStart.idleUntil { videos.mediaList.isNotEmpty() }
        clickRow(videos.binding.viewList, videos.adapter.data.indexOfFirst { it.path == clip.path })
        val rotate = AppStart.openStarted(VideoRatateActivity::class.java)
        rotate.binding.btClockwise.performClick()
        rotate.binding.saveVideo.performClick()
        return awaitStarted(VideoShowActivity::class.java)
    }

    protected fun clickRow(list: RecyclerView, position: Int) {
        // A RecyclerView binds no rows until it is measured and laid out; 1080x1920 is large
        // enough to lay out the rows these tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The !! throws if the position is not laid out, including -1 when a row lookup found
        // nothing.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Waits while the job runs for the screen it opens when done, and checks that it is [screen]. */
    protected fun awaitStarted(screen: Class<*>, timeoutMs: Long = 90_000): Intent {
        var shown: Intent? = null
        val end = System.currentTimeMillis() + timeoutMs
        // Polls every 50 ms and idles the main looper each time, so results posted from the job's
        // threads run. nextStartedActivity takes the intent off the queue, so each start is seen
        // once.
        while (shown == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
            shown = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertNotNull("${screen.simpleName} opened", shown)
        // Fails when some other screen opened first.
        assertEquals(screen.name, shown!!.component!!.className)
        return shown
    }
}
