/*
 * Extends AudioJobTest and uses its openList, tick, next, idle, waitFor and tapRow helpers, with
 * two audio files made in music before each test. One test ticks both files in the multi list and
 * hands them to the batch screen. There the VIP dialog blocks conversion until the user is stored
 * as VIP; an output name is then set and each converted file is checked with probe. The other test
 * opens the phone-file browser and checks that it lists only folders and mp3 or wav files. It then
 * ticks both files and checks what the batch screen receives.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.view.View
import app.filetools.KvStore
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.R
import com.talritor.formatconversion.ui.activity.WorkListActivity
import com.talritor.formatconversion.view.CommentVipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Batch format convert, from the audio format tile's music list: two files ticked there, or in the
 * phone-file browser that the list opens; the batch screen converts them for a VIP user only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AudioBatchFormatJobTest : AudioJobTest() {
    /**
     * Set for each test in start, and compared by path with what the screens receive.
     */
    private lateinit var tone: File
    private lateinit var tone2: File

    @Before
    fun start() {
        Host.setUp()
        tone = Host.make(Host.music, "tone.mp3", 3)
        tone2 = Host.make(Host.music, "tone2.wav", 2)
    }

    @Test
    fun convertsTheTickedFilesForAVipUserOnly() {
        val list = openList(R.id.view_audio_format, AudioListMultipleActivity::class.java)
        tick(list, tone, tone2)
        list.binding.saveAudio.performClick()
        val batch = next(AudioBatchFormatActivity::class.java)
        // The batch screen receives the ticked files in the order they were ticked.
        assertEquals(listOf(tone.path, tone2.path), batch.mediaList!!.map { it.path })

        // Not VIP: the VIP dialog, and nothing is converted.
        batch.binding.immediatelyConvertBtn.performClick()
        // The latest dialog after the click must be the VIP dialog.
        val vip = ShadowDialog.getLatestDialog() as CommentVipDialog
        assertTrue(vip.isShowing)
        vip.binding.ivClose.performClick()
        // Sleeps and idles after closing, so a delayed finish would already have happened before
        // the check.
        Thread.sleep(500)
        idle()
        assertFalse(batch.isFinishing)

        // Stores the VIP state under LoginSatus, so the next convert goes ahead.
        KvStore.putValue("UserIsVip", "LoginSatus")
        // A chosen name with a space names every output.
        batch.binding.fileNameLay.performClick()
        batch.reNameDialog.value.binding.inputText.setText("my song")
        batch.reNameDialog.value.binding.viewConfirm.performClick()
        // fileName keeps the space as it was typed.
        assertEquals("my song", batch.fileName)
        batch.binding.immediatelyConvertBtn.performClick()
        // The batch screen finishes when conversion is done, and the work list opens next.
        waitFor("the batch to finish") { batch.isFinishing.takeIf { it } }
        next(WorkListActivity::class.java)
        for ((index, seconds) in listOf(3.0, 2.0).withIndex()) {
            // Outputs go to music/Conver, named from fileName, a fixed suffix and the index in
            // tick order: index 0 comes from tone, index 1 from tone2.
            val out = File(Host.music, "Conver/${batch.fileName}音频转格式$index.mp3")
            val probe = Host.probe(out)
            println("audio batch: ${out.name}: $probe")
            assertEquals("mp3", probe["format_name"])
            // Each output must be mp3 with a 16000 Hz sample rate, whether its input was mp3 or
            // wav; its duration must be within 0.15 s of 3.0 or 2.0.
            assertEquals(seconds, probe["duration"]!!.toDouble(), 0.15)
            assertEquals("16000", probe["sample_rate"])
        }
    }

    @Test
    fun phoneFileBrowserListsMusicAudioAndFoldersAndHandsTheTickedOnToTheBatchScreen() {
        // A folder, a text file and an image are added beside the audio, so the browser's
        // filtering is exercised.
        File(Host.music, "Rec").mkdirs()
        File(Host.music, "notes.txt").writeText("not audio")
        Host.make(Host.music, "cover.png")
        val list = openList(R.id.view_audio_format, AudioListMultipleActivity::class.java)
        list.binding.btnFile.performClick()
        val browser = next(PhoneAudioFileListActivity::class.java)
        assertEquals("文件选择", browser.binding.toolbar.title.toString())
        // Taps the music folder's row to enter it.
        tapRow(browser.binding.recyclerView, browser.list.indexOfFirst { it.data!!.filePath == Host.music.path })
        assertEquals(Host.music, browser.currentFolder)

        val shown = browser.list.associate { File(it.data!!.filePath!!).name to it.itemType }
        // itemType 1 marks folders and 2 marks audio files, which the loop below checks row by
        // row.
        assertEquals(1, shown["Rec"])
        assertEquals(2, shown[tone.name])
        assertEquals(2, shown[tone2.name])
        for ((name, type) in shown) {
            // Every row shown must be a real folder or have an mp3 or wav extension, so notes.txt
            // and cover.png must be left out.
            assertTrue(name, if (type == 1) File(Host.music, name).isDirectory else name.substringAfterLast('.') in listOf("mp3", "wav"))
        }

        // Ticks both audio files by finding each path's row.
        for (file in listOf(tone, tone2)) tapRow(browser.binding.recyclerView, browser.list.indexOfFirst { it.data!!.filePath == file.path })
        assertEquals("已选(2)", browser.binding.imageNumber.text.toString())
        assertEquals(View.VISIBLE, browser.binding.llbom.visibility)
        assertEquals("下一步", browser.binding.btnNext.text.toString())
        browser.binding.btnNext.performClick()
        val batch = next(AudioBatchFormatActivity::class.java)
        // From the browser the type is -1. The files are compared as a set, so their order does
        // not matter here.
        assertEquals("-1", batch.type)
        assertEquals(setOf(tone.path, tone2.path), batch.fileList!!.map { it.filePath }.toSet())
    }
}
