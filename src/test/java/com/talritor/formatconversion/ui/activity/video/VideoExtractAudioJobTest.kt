package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.ui.activity.audio.AudioShowActivity
import com.talritor.formatconversion.ui.activity.audio.VideoExtractAudioActivity
import com.talritor.formatconversion.ui.fragment.AudioToolsFragment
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
 * Audio tab, extract audio from a video: audio tab, extract tile, the video list (pick the clip,
 * whose name has a space), the extract screen (mp3, the first format, save); the job ends on the
 * audio show screen with an mp3 that holds the clip's sound and no picture.
 */
@RunWith(RobolectricTestRunner::class)
class VideoExtractAudioJobTest : VideoJobTest() {
    @Test
    fun extractsTheSoundOfOneVideoToMp3() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val clip = Host.make(Host.dcim, "my clip.mp4", 3)
        val main = AppStart.toMainScreen()

        main.binding.audio.performClick()
        idle()
        val tools = main.supportFragmentManager.fragments.filterIsInstance<AudioToolsFragment>().single()
        tools.binding.btnExteAudio.performClick()
        idle()
        val videos = AppStart.openStarted(VideoListActivity::class.java)
        AppStart.idleUntil { videos.mediaList.isNotEmpty() }
        clickRow(videos.binding.viewList, videos.adapter.data.indexOfFirst { it.path == clip.path })
        val extract = AppStart.openStarted(VideoExtractAudioActivity::class.java)

        extract.binding.saveVideo.performClick()

        val shown = awaitStarted(AudioShowActivity::class.java)
        val out = File(shown.getStringExtra("INTENT_KER")!!)
        assertTrue(out.name.endsWith("视频音频提取.mp3"))
        val info = Host.probe(out)
        assertEquals("mp3", info["format_name"])
        assertEquals(3.0, info["duration"]!!.toDouble(), 0.2)
        val streams = Host.ffprobe("-show_entries", "stream=codec_type", "-of", "csv=p=0", out.path)
        assertEquals("audio", streams)
    }
}
