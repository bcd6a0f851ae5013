package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.os.Looper.getMainLooper
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.net.ApiNet
import org.junit.After
import org.junit.Rule
import org.junit.rules.TemporaryFolder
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
 * Video tab, online extract: video tab, online tile, the link screen (a share link whose last
 * segment names a clip the server stand-in serves; submit); the server parses the link, the app
 * downloads the video, and the job ends on the show screen with the downloaded clip.
 */
@RunWith(RobolectricTestRunner::class)
class VideoOnlineExtractJobTest : VideoJobTest() {
    @get:Rule
    val server = TemporaryFolder()

    @Test
    fun downloadsTheVideoOfAParsedLink() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // The server stand-in's data with a media folder beside it holding the clip it serves.
        val data = File(server.root, "appserver-data.json")
        // The relative path is resolved against the working directory; the file is copied so the
        // test works on a copy in the temporary folder.
        File("stubs/appserver/appserver-data.json").copyTo(data)
        // The media folder sits beside the data file in the same temporary folder.
        val clip = File(server.newFolder("media"), "clip.mp4")
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-nostdin", "-y",
            "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=3", "-f", "lavfi", "-i", "sine=duration=3",
            "-pix_fmt", "yuv420p", "-shortest", clip.path).inheritIO().start()
        assertEquals(0, ffmpeg.waitFor())
        // The main screen is reached with this data file.
        val main = AppStart.toMainScreen(data.path)

        val tools = videoTools(main)
        tools.binding.btnVideoLine.performClick()
        idle()
        val extract = AppStart.openStarted(VideoExtractActivity::class.java)
        // The link's last path segment, clip.mp4, names the file in the media folder.
        extract.binding.viewEdLink.setText("https://v.example.com/share/clip.mp4?from=copy")
        extract.binding.viewSubmitLink.performClick()

        // Waits 60 s rather than the 90 s default.
        val shown = awaitStarted(VideoShowActivity::class.java, 60_000)
        val out = File(shown.getStringExtra("INTENT_KER")!!)
        // Equal lengths show the whole file was downloaded.
        assertEquals(clip.length(), out.length())
        val info = Host.probe(out)
        assertTrue(info["format_name"]!!.contains("mp4"))
        assertEquals(3.0, info["duration"]!!.toDouble(), 0.2)
        assertEquals("320", info["width"])
    }
}
