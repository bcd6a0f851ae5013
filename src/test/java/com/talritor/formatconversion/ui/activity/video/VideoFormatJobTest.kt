package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.strings.CountCache
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.net.ApiNet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Video tab, format convert of one file, from the start: main screen, video tab, format tile, the
 * phone-file browser (DCIM, pick the clip, next), the format screen (高级设置 on, frame rate 50 from its dialog,
 * mkv from the format grid, the original size from the resolution dialog, convert); the job ends on
 * the show screen with the converted file. Left as shown, the frame rate and size are the 25 and 640*360 that the screen says.
 */
@RunWith(RobolectricTestRunner::class)
class VideoFormatJobTest : VideoJobTest() {
    /** From the start to the format screen with a 3 s 640x360 clip picked in the phone-file browser. */
    private fun openFormatScreen(): VideoFormatActivity {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // 640x360 differs from the 320x240 clip the other tests make, so "original size" can be
        // told apart.
        val clip = Host.make(Host.dcim, "clip.mp4", 3, "640x360")
        val main = AppStart.toMainScreen()

        val tools = videoTools(main)
        tools.binding.viewVideoFormat.performClick()
        idle()
        val videos = AppStart.openStarted(VideoMultiListActivity::class.java)

        videos.binding.btnFile.performClick()
        val files = AppStart.openStarted(PhoneVideoFileListBatchActivity::class.java)
        // The first tap opens the DCIM folder and the second picks the clip in it; both rows are
        // found by path.
        clickRow(files.binding.recyclerView, files.items.indexOfFirst { it.data!!.filePath == Host.dcim.path })
        clickRow(files.binding.recyclerView, files.items.indexOfFirst { it.data!!.filePath == clip.path })
        files.binding.btnNext.performClick()
        return AppStart.openStarted(VideoFormatActivity::class.java)
    }

    private fun frameRateOf(out: File) = Host.ffprobe("-select_streams", "v", "-show_entries", "stream=r_frame_rate", "-of", "csv=p=0", out.path)

    @Test
    fun convertsOneVideoToMkvAtTheChosenFrameRateAndOriginalSize() {
        val format = openFormatScreen()
        // 帧率 and 分辨率 lie under 高级设置, hidden until it is switched on.
        val settings = listOf(format.binding.frameLay, format.binding.resolutionLay)
        // Hidden before the switch is touched.
        assertFalse(settings.any { it.isShown })
        format.binding.switchButton.performClick()
        assertTrue(settings.all { it.isShown })
        format.binding.frameLay.performClick()
        val frames = format.frameDialog
        // The frame rate is picked in its own dialog's list, then confirmed.
        clickRow(frames.binding.videoFrameList, frames.formats.indexOfFirst { it.fileName == "50" })
        frames.binding.convertBtn.performClick()
        assertEquals("50", format.binding.videoFrame.text.toString())
        // The format grid still offers the formats, not the frame rates.
        clickRow(format.binding.rlList, format.formats.indexOfFirst { it.fileName == "mkv" })
        assertEquals("mkv", format.binding.curFormat.text.toString())
        format.binding.resolutionLay.performClick()
        // Confirming without picking a size keeps the clip's own 640x360.
        format.resolutionDialog.binding.convertBtn.performClick()
        format.binding.immediatelyConvertBtn.performClick()

        // FFmpeg runs on its own threads; the job ends by opening the show screen.
        val shown = awaitStarted(VideoShowActivity::class.java)
        val out = File(shown.getStringExtra("INTENT_KER")!!)
        assertEquals(File(Host.dcim, "Conver").path, out.parent)
        assertTrue(out.name.endsWith("视频转格式.mkv"))
        val info = Host.probe(out)
        assertEquals("matroska,webm", info["format_name"])
        assertEquals(3.0, info["duration"]!!.toDouble(), 0.2)
        assertEquals("640", info["width"])
        assertEquals("360", info["height"])
        // ffprobe gives r_frame_rate as a fraction, so 50 fps reads "50/1".
        assertEquals("50/1", frameRateOf(out))
        // The test expects this one conversion to record exactly one use under VIDEO_TAG_FORMAT.
        assertEquals("one free use recorded", 1, CountCache.getCount("VIDEO_TAG_FORMAT"))
    }

    @Test
    fun convertsAtTheFrameRateAndSizeShownWhenLeftAsIs() {
        val format = openFormatScreen()
        // What the screen shows before any change: 25 fps and the clip's 640*360.
        assertEquals("25", format.binding.videoFrame.text.toString())
        assertEquals("640*360", format.binding.videoResolution.text.toString())
        format.binding.immediatelyConvertBtn.performClick()
        val out = File(awaitStarted(VideoShowActivity::class.java).getStringExtra("INTENT_KER")!!)
        // The output must match the shown 25, "25/1" as a fraction.
        assertEquals("25/1", frameRateOf(out))
        val info = Host.probe(out)
        assertEquals("640" to "360", info["width"] to info["height"])
    }
}
