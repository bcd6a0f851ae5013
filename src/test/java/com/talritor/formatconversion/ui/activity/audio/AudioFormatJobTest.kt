/*
 * Drives the audio format converter end to end under Robolectric. The path runs from the main
 * screen's audio tab, through the format tile, to the multi-select music list with one generated
 * three-second wav ticked. From there, each round reopens the format screen through the list's
 * save button. setOptions picks the format row and fixed sample rate, bitrate and channel rows,
 * then sets the output name through the rename dialog. convert presses convert and waits for the
 * screen to close, and assertOutput reads the result back with ffprobe and the media store. The
 * KvStore counter AUIDO_TAG_FORMAT rises with each successful job toward MAX_TIMES, so every
 * counter check depends on the rounds before it running in this order.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.app.Activity
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filetools.KvStore
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.view.BitDialog
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.ReNameDialog
import com.talritor.formatconversion.view.SamplingRateDialog
import com.talritor.formatconversion.view.SoundTrackDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Issue 8: from the start, the audio tab's format tile, the phone's music list, one file picked,
 * its options set on the format screen, converted with FFmpeg; the outputs read back with ffprobe.
 * The free uses (MAX_TIMES from the server stand-in: 3) then run out and the limit holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AudioFormatJobTest : AudioJobTest() {
    /**
     * Must be called right after the click that opens the dialog; otherwise it returns an older
     * dialog and the cast throws ClassCastException.
     */
    private inline fun <reified D> latestDialog(): D = ShadowDialog.getLatestDialog() as D

    /** On the format screen: format tile, sample rate, bitrate, channels, output name, convert. */
    private fun setOptions(screen: AudioFormatActivity, format: String, name: String?) {
        // If the format is not in formatList, indexOfFirst gives -1, and tapRow fails on the null
        // view holder for that position.
        tapRow(screen.binding.rlList, screen.formatList.indexOfFirst { it.fileName == format })
        screen.binding.samplingRateLay.performClick()
        // Row positions are fixed (6, then 2, then 2); the label checks below tie each position to
        // its text, so a reordered dialog list fails there first.
        latestDialog<SamplingRateDialog>().run { tapRow(binding.viewList, 6); binding.convertBtn.performClick() }
        screen.binding.bitRateLay.performClick()
        latestDialog<BitDialog>().run { tapRow(binding.videoFrameList, 2); binding.convertBtn.performClick() }
        screen.binding.soundTrackLay.performClick()
        latestDialog<SoundTrackDialog>().run { tapRow(binding.viewList, 2); binding.convertBtn.performClick() }
        assertEquals("44100hz", screen.binding.samplingRateText.text.toString())
        assertEquals("128kbps", screen.binding.bitRateText.text.toString())
        assertEquals("立体声", screen.binding.soundTrackText.text.toString())
        screen.binding.fileNameLay.performClick()
        latestDialog<ReNameDialog>().run {
            // A null name is typed as empty text, which drives the refused-name branch.
            binding.inputText.setText(name ?: "")
            binding.viewConfirm.performClick()
            // An empty name is refused: the dialog stays and the default (a timestamp) is kept.
            if (name == null) {
                assertTrue(isShowing)
                assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast())
                binding.viewCancel.performClick()
            }
            // On both branches the dialog must end closed: by a valid confirm or by cancel.
            assertFalse(isShowing)
        }
    }

    private fun convert(screen: AudioFormatActivity) {
        screen.binding.immediatelyConvertBtn.performClick()
        // takeIf turns a false isFinishing into null, so waitFor keeps idling and polling for up
        // to its default 60 s.
        waitFor("the format screen to close") { screen.isFinishing.takeIf { it } }
    }

    private fun assertOutput(file: File, format: String) {
        assertTrue("$file", file.isFile)
        val probe = Host.probe(file)
        println("issue 8: ${file.name}: $probe")
        assertEquals(format, probe["format_name"])
        // The source tone is made 3 s long; 0.2 s of slack allows for encoder padding.
        assertEquals(3.0, probe["duration"]!!.toDouble(), 0.2)
        // 44100 is the rate picked in setOptions, so this also proves the option reached the
        // encoder.
        assertEquals("44100", probe["sample_rate"])
        // The output must be registered in the media store under its exact path; use closes the
        // cursor, and the !! fails the test if the query returns null.
        RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media._ID), "_data=?", arrayOf(file.path), null)!!.use { assertTrue(it.moveToFirst()) }
    }

    @Test
    fun convertsThePickedMusicToMp3FlacAndWavThenTheFreeUsesRunOut() {
        Host.setUp()
        val wav = Host.make(Host.music, "tone.wav", 3)
        val main = AppStart.toMainScreen()
        // The free-use limit every later counter check is measured against.
        assertEquals(3, KvStore.getIntOrZero("MAX_TIMES"))

        main.binding.audio.performClick()
        idle()
        main.findViewById<View>(R.id.view_audio_format).performClick()
        // next throws until the list screen has started; runCatching maps that to null so waitFor
        // retries.
        val list = waitFor("the music list") { runCatching { next(AudioListMultipleActivity::class.java) }.getOrNull() }
        waitFor("the scan") { list.mergeAdapter.data.takeIf { it.isNotEmpty() } }
        // Finds the generated tone among the scanned rows by path, since other music may sort
        // before it.
        tapRow(list.binding.rlAudio, list.mergeAdapter.data.indexOfFirst { (it as MediaInfo).path == wav.path })
        val conver = File(Host.music, "Conver")

        // 1: mp3 under the name given.
        list.binding.saveAudio.performClick()
        // Each press of save starts a fresh format screen for the same ticked file.
        var screen = next(AudioFormatActivity::class.java)
        assertEquals(wav.path, screen.audioPath)
        setOptions(screen, "mp3", "tone_mp3")
        convert(screen)
        assertOutput(File(conver, "tone_mp3.mp3"), "mp3")

        // 2: flac, the empty name refused, so the default name stands.
        list.binding.saveAudio.performClick()
        screen = next(AudioFormatActivity::class.java)
        val defaultName = screen.binding.fileNameText.text.toString()
        // The default name is a timestamp of eight digits, an underscore and six digits.
        assertTrue(defaultName, defaultName.matches(Regex("\\d{8}_\\d{6}")))
        setOptions(screen, "flac", null)
        assertEquals(defaultName, screen.outputName)
        convert(screen)
        assertOutput(File(conver, "$defaultName.flac"), "flac")

        // amr: Debian's ffmpeg has no amr_nb encoder, so the job fails with the app's hint and
        // uses no free use.
        list.binding.saveAudio.performClick()
        screen = next(AudioFormatActivity::class.java)
        setOptions(screen, "amr", "tone_amr")
        // Clicked directly rather than through convert, because a failed job leaves the screen
        // open and convert would time out.
        screen.binding.immediatelyConvertBtn.performClick()
        // as? yields null for any other dialog type, so the wait lasts until a shown HintDialog
        // appears.
        val hint = waitFor("the failure hint") { (ShadowDialog.getLatestDialog() as? HintDialog)?.takeIf { it.isShowing } }
        assertEquals("操作失败,请稍后重试！", hint.binding.viewMsg.text.toString())
        // Only prints the encoder's log lines for diagnosis; nothing is asserted on them.
        ShadowLog.getLogsForTag("ffmpeg-kit").filter { "amr" in it.msg }.forEach { println("issue 8: amr: ${it.msg}") }
        assertFalse(screen.isFinishing)
        // Still 2 after the failure: only successful jobs count.
        assertEquals(2, KvStore.getIntOrZero("AUIDO_TAG_FORMAT"))
        // Finished by hand so the next save press opens a new screen.
        screen.finish()

        // 3: wav, the last free use.
        list.binding.saveAudio.performClick()
        screen = next(AudioFormatActivity::class.java)
        setOptions(screen, "wav", "tone_wav")
        convert(screen)
        assertOutput(File(conver, "tone_wav.wav"), "wav")
        // The counter now equals MAX_TIMES, so the next convert is refused.
        assertEquals(3, KvStore.getIntOrZero("AUIDO_TAG_FORMAT"))

        // Used up: convert offers the comment dialog instead, and the ad stand-in grants no reward.
        list.binding.saveAudio.performClick()
        screen = next(AudioFormatActivity::class.java)
        setOptions(screen, "mp3", "tone_more")
        screen.binding.immediatelyConvertBtn.performClick()
        val comment = latestDialog<CommentDialog>()
        assertTrue(comment.isShowing)
        comment.binding.tvAdvertisement.performClick()
        // The sleep and idle give the ad path time to act before checking that nothing was
        // converted or counted.
        Thread.sleep(500)
        idle()
        assertFalse(screen.isFinishing)
        assertFalse(File(conver, "tone_more.mp3").exists())
        assertEquals(3, KvStore.getIntOrZero("AUIDO_TAG_FORMAT"))
    }
}
