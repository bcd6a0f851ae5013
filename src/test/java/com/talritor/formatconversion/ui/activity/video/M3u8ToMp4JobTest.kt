package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.os.Looper.getMainLooper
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
 * Video tab, M3U8 to MP4: video tab, M3U8 tile, the link screen (a playlist of 1 s HLS segments
 * made with ffmpeg, given as its path; submit); the job ends on the show screen with one MP4
 * holding the whole clip, picture and sound.
 */
@RunWith(RobolectricTestRunner::class)
class M3u8ToMp4JobTest : VideoJobTest() {
    @Test
    fun joinsAnHlsPlaylistIntoOneMp4() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val hls = File(Host.download, "hls").apply { mkdirs() }
        val playlist = File(hls, "clip.m3u8")
        // ffmpeg must be on the PATH. At 25 fps, -g 25 puts a keyframe every second, so each 1 s
        // segment can start on one. -hls_list_size 0 keeps every segment in the playlist, so 3 s
        // of clip gives 3 segments.
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-nostdin", "-y",
            "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=3", "-f", "lavfi", "-i", "sine=duration=3",
            "-pix_fmt", "yuv420p", "-c:v", "libx264", "-g", "25", "-c:a", "aac", "-shortest",
            "-f", "hls", "-hls_time", "1", "-hls_list_size", "0", playlist.path).inheritIO().start()
        // A nonzero exit fails the test here, before the app is started.
        assertEquals(0, ffmpeg.waitFor())
        val main = AppStart.toMainScreen()

        val tools = videoTools(main)
        tools.binding.btnM3U8.performClick()
        idle()
        val m3u8 = AppStart.openStarted(M3u8OnLineActivity::class.java)
        // A local file path is given where a link would go.
        m3u8.binding.viewLink.setText(playlist.path)
        m3u8.binding.viewSubmit.performClick()

        val shown = awaitStarted(VideoShowActivity::class.java)
        val out = File(shown.getStringExtra("INTENT_KER")!!)
        val info = Host.probe(out)
        assertTrue(info["format_name"]!!.contains("mp4"))
        // All three segments joined: 3 s, within 0.2 s.
        assertEquals(3.0, info["duration"]!!.toDouble(), 0.2)
        val streams = Host.ffprobe("-show_entries", "stream=codec_type", "-of", "csv=p=0", out.path)
        // ffprobe lists the streams in file order, so video then audio, one per line.
        assertEquals("video\naudio", streams)
    }
}
