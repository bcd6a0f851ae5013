package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.ui.activity.WorkListActivity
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
 * Video tab, format convert from the checked-videos list: video tab, format tile, the media
 * store's videos (check the clip, next), the batch screen (高级设置 on and off, pick mkv, name it, convert); the job ends on the
 * work list, with the converted file in DCIM/Conver.
 */
@RunWith(RobolectricTestRunner::class)
class VideoBatchFormatJobTest : VideoJobTest() {
    @Test
    fun convertsTheCheckedVideoToMkv() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val clip = Host.make(Host.dcim, "clip.mp4", 3)
        val main = AppStart.toMainScreen()

        val tools = videoTools(main)
        tools.binding.viewVideoFormat.performClick()
        idle()
        val videos = AppStart.openStarted(VideoMultiListActivity::class.java)
        // The media list fills after the screen opens, so wait until it has entries.
        AppStart.idleUntil { videos.mediaList.isNotEmpty() }
        // The row is found by path and not by position, since the media store can hold other
        // videos.
        clickRow(videos.binding.viewList, videos.adapter.data.indexOfFirst { it.path == clip.path })
        videos.binding.saveVideo.performClick()
        val batch = AppStart.openStarted(VideoBatchFormatActivity::class.java)

        // 高级设置 shows 帧率 and 分辨率 when on, and hides them again when off.
        val settings = listOf(batch.binding.frameLay, batch.binding.resolutionLay)
        // Switched on and then off again, so the job runs with the advanced settings hidden.
        batch.binding.switchButton.performClick()
        assertTrue(settings.all { it.isShown })
        batch.binding.switchButton.performClick()
        assertTrue(settings.none { it.isShown })
        clickRow(batch.binding.rlList, batch.formats.indexOfFirst { it.fileName == "mkv" })
        // The resolution field shows the picked clip's own 320x240.
        assertEquals("320*240", batch.binding.videoResolution.text.toString())
        batch.binding.fileNameLay.performClick()
        batch.renameDialog.value.binding.inputText.setText("my clip")
        batch.renameDialog.value.binding.viewConfirm.performClick()
        batch.binding.immediatelyConvertBtn.performClick()

        awaitStarted(WorkListActivity::class.java)
        // single() fails if DCIM/Conver holds no file or more than one, so output left by another
        // job would fail this test.
        val out = File(Host.dcim, "Conver").listFiles()!!.single()
        // The typed name, then 视频转格式, then the index 0, then the chosen extension.
        assertEquals("my clip视频转格式0.mkv", out.name)
        val info = Host.probe(out)
        assertEquals("matroska,webm", info["format_name"])
        assertEquals(3.0, info["duration"]!!.toDouble(), 0.2)
        assertEquals("320" to "240", info["width"] to info["height"])
    }
}
