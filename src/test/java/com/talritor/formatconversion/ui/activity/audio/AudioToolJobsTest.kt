package com.talritor.formatconversion.ui.activity.audio

import android.app.Activity
import android.provider.MediaStore
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.R
import com.talritor.formatconversion.ui.adapter.AudioAdapter
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.view.ReNameDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The audio tab's cut, compress and merge tiles: from the start, tile, music list, file(s) picked,
 * options set on the tool's screen, the job run with FFmpeg; the output read back with ffprobe;
 * and the show screen that a job ends on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AudioToolJobsTest : AudioJobTest() {
    private lateinit var tone: File
    private lateinit var tone2: File

    @Before
    fun start() {
        Host.setUp()
        // Durations used below: tone 4 s and tone2 2 s. So compress expects 4.0 or 2.0, and merge
        // expects 4 + 2 = 6.0.
        tone = Host.make(Host.music, "tone.mp3", 4)
        tone2 = Host.make(Host.music, "tone2.wav", 2)
    }

    /** The one file in Music/Conver whose name ends with [suffix], once [screen] has closed. */
    private fun output(screen: Activity, suffix: String): File {
        waitFor("the job to finish") { screen.isFinishing.takeIf { it } }
        // single fails if no file, or more than one file, ends with [suffix].
        return File(Host.music, "Conver").listFiles()!!.single { it.name.endsWith(suffix) }
    }

    private fun assertProbe(file: File, seconds: Double): Map<String, String> {
        val probe = Host.probe(file)
        println("audio tools: ${file.name}: $probe")
        assertEquals("mp3", probe["format_name"])
        assertEquals(seconds, probe["duration"]!!.toDouble(), 0.15)
        return probe
    }

    private fun pick(list: AudioListActivity, file: File) {
        val adapter = list.binding.viewList.adapter as AudioAdapter
        waitFor("the scan") { adapter.data.takeIf { it.isNotEmpty() } }
        tapRow(list.binding.viewList, adapter.data.indexOfFirst { it.path == file.path })
    }

    /** ffmpeg volumedetect's mean volume of [file], in dB. */
    private fun meanVolume(file: File): Double {
        // Runs the host's ffmpeg. -nostdin keeps it from reading input, and -f null discards the
        // audio. volumedetect reports on stderr, hence the merged stream.
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-i", file.path, "-af", "volumedetect", "-f", "null", "-")
            .redirectErrorStream(true).start()
        // Reads all output before waitFor, so the process cannot block on a full pipe.
        val text = p.inputStream.bufferedReader().readText().also { p.waitFor() }
        // The !! fails if no mean_volume line was printed.
        return Regex("mean_volume: (-?[0-9.]+) dB").find(text)!!.groupValues[1].toDouble()
    }

    @Test
    fun cutKeepsTheChosenRangeWithFadesSpeedAndVolume() {
        val long = Host.make(Host.music, "long.mp3", 10)
        val list = openList(R.id.btn_audio_cut, AudioListActivity::class.java)
        pick(list, long)
        val cut = next(AudioCutActivity::class.java)
        assertEquals(long.path, cut.srcPath)
        // The waveform picture lies behind the range view, as large as it.
        assertEquals(cut.binding.audioEditView.width, cut.binding.viewIm.width)
        assertEquals(cut.binding.audioEditView.height, cut.binding.viewIm.height)
        // The whole file at first (the mp3's length, a little over 10 s).
        val end = cut.endMs
        // Within 1 ms of the probed length.
        assertEquals(Host.probe(long)["duration"]!!.toDouble() * 1000, end.toDouble(), 1.0)
        // 1 s off each end in 50 ms steps, a 1 s fade in and out, speed 1.5 and volume 50 % on the bars.
        repeat(20) { cut.binding.imStartAdd.performClick(); cut.binding.imEndReduce.performClick() }
        assertEquals(1000L, cut.startMs)
        assertEquals(end - 1000, cut.endMs)
        cut.binding.danRuAdd.performClick()
        cut.binding.danChuAdd.performClick()
        assertEquals(1 to 1, cut.fadeInSec to cut.fadeOutSec)
        cut.binding.sbVoiceStep.progress = 100
        cut.binding.sbVolume.progress = 50
        assertEquals(1.5f to 0.5f, cut.speed to cut.volume)
        // The preview player already plays at the chosen speed.
        assertEquals(1.5f, cut.player!!.playbackParams.speed)
        cut.binding.viewSave.performClick()
        val out = output(cut, "音频剪辑.mp3")
        // Fades keep the length and only speed divides it. For example, end 10030 ms gives 8.03 s
        // / 1.5 ≈ 5.35 s.
        assertProbe(out, (end - 2000) / 1000.0 / 1.5)
        // Volume 0.5 is about −6 dB (20·log10 0.5), so the mean must drop by more than 5 dB.
        assertTrue(meanVolume(out) < meanVolume(long) - 5)
    }

    @Test
    fun compressWritesMp3AtTheChosenBitrate() {
        val list = openList(R.id.btn_audio_zip, AudioListActivity::class.java)
        pick(list, tone)
        val zip = next(AudioZipActivity::class.java)
        assertEquals(tone.path, zip.filePath)
        // Progress 64 means 64 kbps, checked below as 64000 bit/s ± 3000.
        zip.binding.prossStep.progress = 64
        zip.binding.saveVideo.performClick()
        val probe = assertProbe(output(zip, "音频压缩.mp3"), 4.0)
        assertEquals(64000.0, probe["bit_rate"]!!.toDouble(), 3000.0)
    }

    @Test
    fun mergeJoinsThePickedFilesInOrder() {
        val list = openList(R.id.btn_audio_pin, AudioListMultipleActivity::class.java)
        tick(list, tone, tone2)
        list.binding.saveAudio.performClick()
        val merge = next(AudioMergeActivity::class.java)
        assertEquals(listOf(tone.path, tone2.path), merge.mediaList!!.map { it.path })
        merge.binding.viewAudioMergeCon.performClick()
        assertTrue(merge.outputName.endsWith("音频拼接.mp3"))
        assertProbe(output(merge, "音频拼接.mp3"), 6.0)
    }

    /**
     * The show screen that the compress job ends on: rename refused for an empty name, then done
     * (the file moves within Music/Conver and its media store row follows); delete, confirmed,
     * takes the file and its row and closes the screen.
     */
    @Test
    fun showScreenRenamesThenDeletesTheOutput() {
        val list = openList(R.id.btn_audio_zip, AudioListActivity::class.java)
        pick(list, tone2)
        val zip = next(AudioZipActivity::class.java)
        zip.binding.saveVideo.performClick()
        waitFor("the job to finish") { zip.isFinishing.takeIf { it } }
        // The phone's media framework reads the output that the show screen plays.
        Host.register(File(shadowOf(zip.application).peekNextStartedActivity().getStringExtra("INTENT_KER")!!))
        val show = next(AudioShowActivity::class.java)
        val old = File(show.audioPath)
        // The wav compressed is an mp3, as its name says.
        assertProbe(old, 2.0)
        val table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // mediaRow is compared with the file's length. null means no row.
        assertEquals(old.length(), Host.mediaRow(table, old))

        show.binding.viewRename.performClick()
        val rename = ShadowDialog.getLatestDialog() as ReNameDialog
        assertEquals(old.nameWithoutExtension, rename.binding.inputText.text.toString())
        rename.binding.inputText.setText("")
        rename.binding.viewConfirm.performClick()
        assertTrue(rename.isShowing)
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast())
        // A refused name leaves the file where it was.
        assertEquals(old.path, show.audioPath)
        val name = old.nameWithoutExtension + "_renamed"
        rename.binding.inputText.setText(name)
        rename.binding.viewConfirm.performClick()
        assertFalse(rename.isShowing)
        val moved = File(show.audioPath)
        // Same folder and the .mp3 extension kept, only the name changed.
        assertEquals(File(old.parentFile, "$name.mp3"), moved)
        assertEquals(name, show.binding.tvTitle.text.toString())
        assertFalse(old.exists())
        assertNull(Host.mediaRow(table, old))
        // The new row may come only after a scan, so this waits until it exists with the file's
        // non-zero length.
        waitFor("the renamed file's scan") { Host.mediaRow(table, moved)?.takeIf { it == moved.length() && it > 0 } }

        show.binding.viewConfirm.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        assertFalse(moved.exists())
        assertNull(Host.mediaRow(table, moved))
        assertTrue(show.isFinishing)
    }
}
