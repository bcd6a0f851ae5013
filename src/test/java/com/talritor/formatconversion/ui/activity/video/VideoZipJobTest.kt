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
 * Video tab, compress: video tab, compress tile, the video list (pick the clip), the compress
 * screen (seek bar at 20 %, save); the job ends on the show screen with a smaller H.264 file.
 */
@RunWith(RobolectricTestRunner::class)
class VideoZipJobTest : VideoJobTest() {
    @Test
    fun compressesOneVideo() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // A noisy clip, so that its bitrate is high and a lower one shows in the size.
        val clip = File(Host.dcim, "clip.mp4")
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-nostdin", "-y",
            "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=3", "-f", "lavfi", "-i", "sine=duration=3",
            "-vf", "noise=alls=30:allf=t", "-pix_fmt", "yuv420p", "-shortest", clip.path).inheritIO().start()
        assertEquals(0, ffmpeg.waitFor())
        // Registered so the video list shows it.
        Host.register(clip)
        val main = AppStart.toMainScreen()

        val tools = videoTools(main)
        tools.binding.btnVideoZip.performClick()
        idle()
        val videos = AppStart.openStarted(VideoListActivity::class.java)
        AppStart.idleUntil { videos.mediaList.isNotEmpty() }
        clickRow(videos.binding.viewList, videos.adapter.data.indexOfFirst { it.path == clip.path })
        val zip = AppStart.openStarted(VideoZipActivity::class.java)

        // The seek bar is set straight to 20 rather than dragged.
        zip.binding.prossStep.progress = 20
        zip.binding.saveVideo.performClick()

        val shown = awaitStarted(VideoShowActivity::class.java)
        val out = File(shown.getStringExtra("INTENT_KER")!!)
        val info = Host.probe(out)
        assertTrue(info["format_name"]!!.contains("mp4"))
        assertEquals(3.0, info["duration"]!!.toDouble(), 0.2)
        assertEquals("320", info["width"])
        // Must be under 60% of the source's bytes; the message shows both sizes if not.
        assertTrue("${out.length()} bytes, not under 60% of ${clip.length()}", out.length() < clip.length() * 0.6)
    }
}
