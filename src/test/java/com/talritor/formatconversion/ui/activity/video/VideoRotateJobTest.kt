package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.net.ApiNet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Video tab, rotate: video tab, rotate tile, the video list (pick the clip), the rotate screen
 * (turn a quarter clockwise, save); the job ends on the show screen with the picture upright
 * turned: 320x240 becomes 240x320.
 */
@RunWith(RobolectricTestRunner::class)
class VideoRotateJobTest : VideoJobTest() {
    @Test
    fun rotatesOneVideoClockwise() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val clip = Host.make(Host.dcim, "clip.mp4", 3)
        // Ends on the show screen, as rotateClockwise waits for VideoShowActivity.
        val shown = rotateClockwise(clip)
        val out = File(shown.getStringExtra("INTENT_KER")!!)
        val info = Host.probe(out)
        assertTrue(info["format_name"]!!.contains("mp4"))
        assertEquals(3.0, info["duration"]!!.toDouble(), 0.2)
        // A quarter turn swaps the sides: 320x240 becomes 240 wide and 320 high.
        assertEquals("240", info["width"])
        assertEquals("320", info["height"])
    }
}
