/*
 * Robolectric tests drive the app through its screens to the works list reached from the mine
 * page, using the polling and navigation helpers inherited from AudioJobTest. The first test
 * converts one WAV to MP3 and FLAC, checks that the audio tab lists both outputs with their file
 * sizes, opens one and deletes the other through select mode and a confirm dialog. The second test
 * seeds an MP4 on disk and a media-store video row that has no file. It checks that the video tab
 * shows both formats and that listing never creates the missing file.
 */
package com.talritor.formatconversion.ui.activity

import android.provider.MediaStore
import android.view.View
import app.io.FileTools
import app.io.FileUriHelper
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemVideoWorkBinding
import com.talritor.formatconversion.ui.activity.audio.AudioFormatActivity
import com.talritor.formatconversion.ui.activity.audio.AudioJobTest
import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import com.talritor.formatconversion.ui.activity.audio.AudioShowActivity
import com.talritor.formatconversion.view.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The works list from the start: two audio conversions, then mine page, 我的作品: both in the audio
 * tab with their sizes, one opened, one selected and deleted. The video tab shows each work's
 * format.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WorkListJobTest : AudioJobTest() {
    /**
     * Looks up the audio media store by its _data column and is true only when exactly one row
     * matches the path; use closes the cursor.
     */
    private fun mediaStoreHas(path: String) = RuntimeEnvironment.getApplication().contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data=?", arrayOf(path), null)!!.use { it.count == 1 }

    @Test
    fun listsOpensAndDeletesTheConvertedAudio() {
        Host.setUp()
        val wav = Host.make(Host.music, "tone.wav", 2)
        val main = AppStart.toMainScreen()
        main.binding.audio.performClick()
        idle()
        main.findViewById<View>(R.id.view_audio_format).performClick()
        // runCatching turns an exception from next into null, so waitFor keeps trying until the
        // list screen can be taken.
        val list = waitFor("the music list") { runCatching { next(AudioListMultipleActivity::class.java) }.getOrNull() }
        waitFor("the scan") { list.mergeAdapter.data.takeIf { it.isNotEmpty() } }
        // If no row has the WAV's path, indexOfFirst gives -1.
        tapRow(list.binding.rlAudio, list.mergeAdapter.data.indexOfFirst { (it as MediaInfo).path == wav.path })
        // The same selected WAV is converted once per format, and each pass waits for the format
        // screen to finish before the next save.
        for (format in listOf("mp3", "flac")) {
            list.binding.saveAudio.performClick()
            val screen = next(AudioFormatActivity::class.java)
            tapRow(screen.binding.rlList, screen.formatList.indexOfFirst { it.fileName == format })
            screen.binding.immediatelyConvertBtn.performClick()
            waitFor("the $format conversion") { screen.isFinishing.takeIf { it } }
        }
        // Sorting by path lets these outputs line up pair by pair with the audio list, which is
        // sorted the same way below.
        val outputs = File(Host.music, "Conver").listFiles()!!.sortedBy { it.path }
        assertEquals(listOf("flac", "mp3"), outputs.map { it.extension }.sorted())

        main.binding.setLay.performClick()
        next(MinActivity::class.java).binding.viewWork.performClick()
        val works = next(WorkListActivity::class.java)
        val audio = works.audioFragment
        waitFor("the audio tab") { audio.audioList.takeIf { it.size == 2 } }
        println("works list: ${audio.audioList}")
        // Comparing path and byte length pairs shows that each listed size matches the file on
        // disk.
        assertEquals(outputs.map { it.path to it.length() }, audio.audioList.sortedBy { it.path }.map { it.path to it.size })
        assertTrue(works.videoFragment.videoList.isEmpty() && works.imgFragment.imgList.isEmpty())

        // The phone's media framework knows every file; the player's shadow only those it is told.
        outputs.forEach { Host.register(it) }
        tapRow(audio.binding.viewList, 0)
        assertEquals(audio.audioList[0].path, next(AudioShowActivity::class.java).audioPath)

        // The file is captured before deletion because the list shrinks afterwards.
        val gone = File(audio.audioList[1].path)
        // After a long press and a tap on row 1, the counter must read exactly one selected item.
        audio.binding.viewList.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        tapRow(audio.binding.viewList, 1)
        idle()
        assertEquals("已选择1项", works.binding.viewNumber.text.toString())
        audio.binding.viewDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        idle()
        // Deletion must remove both the file and its media-store row, while the kept work keeps
        // its row.
        assertFalse(gone.exists() || mediaStoreHas(gone.path))
        assertTrue(mediaStoreHas(audio.audioList.single().path))
        assertEquals(1, audio.audioAdapter!!.data.size)
        // After the delete, select mode ends and the multiple-selection bar is hidden.
        assertFalse(audio.selectMode)
        assertEquals(View.GONE, works.binding.viewMultiple.visibility)
    }

    @Test
    fun videoTabShowsEachWorksFormatAndLeavesAFailedOutputUnmade() {
        Host.setUp()
        val app = RuntimeEnvironment.getApplication()
        val clip = Host.make(File(Host.dcim, "Conver").apply { mkdirs() }, "clip.mp4", 2)
        // The row that a video job makes for its output before ffmpeg runs; the run failed, so there
        // is no file.
        val failed = File(FileUriHelper.getFilePath(app, FileTools.insertNamedVideoUri(app, ".mkv", "failed"))!!)
        val main = AppStart.toMainScreen()
        main.binding.setLay.performClick()
        next(MinActivity::class.java).binding.viewWork.performClick()
        val works = next(WorkListActivity::class.java)
        // Page 1 of the pager is the video tab.
        works.binding.viewPager.currentItem = 1
        val video = works.videoFragment
        // Both the MP4 on disk and the file-less MKV row are expected here.
        waitFor("the video tab") { video.videoList.takeIf { it.size == 2 } }
        idle()
        val rows = video.videoList.indices.map { i ->
            (video.binding.viewList.findViewHolderForAdapterPosition(i) as BaseBindingHolder)
                .getViewBinding<ItemVideoWorkBinding>().viewElse.text.toString()
        }
        // Each row's text begins with the format followed by two spaces, so the part before them
        // is the format.
        assertEquals(listOf("mkv", "mp4"), rows.map { it.substringBefore("  ") }.sorted())
        assertTrue(clip.isFile)
        assertFalse(failed.exists())
    }
}
