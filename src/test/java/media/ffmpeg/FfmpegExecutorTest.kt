/*
 * Runs a real conversion of a generated WAV to MP3 through FfmpegExecutor.executeAsync and checks
 * the whole path around it. The output's media-store row is inserted before conversion, and the
 * retriever's duration and the built command go to the executor. The listener fills thread-safe
 * holders that the test thread waits on. Afterwards the test checks the free-use count, the path,
 * the progress order, the MP3 format and the duration the scan records.
 */
package media.ffmpeg

import android.app.Application
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import app.util.strings.CountCache
import com.talritor.formatconversion.Host
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// The FFmpeg path and the host alone: a plain Application, not the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FfmpegExecutorTest {

    @Test
    fun convertsWavToMp3AndScansIt() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        MMKV.initialize(app) // as BaseApplication does: the free-use counts live there
        val wav = Host.make(Host.music, "tone.wav", 3)
        // As AudioFormatActivity does it: output row in the media store, duration from the retriever.
        val out = FileUriHelper.getFilePath(app, FileTools.insertNamedAudioUri(app, ".mp3", "tone"))
        val retriever = MediaMetadataRetriever().apply { setDataSource(wav.path) }
        // The !! makes the test fail at once if the retriever reads no duration; the string is
        // milliseconds.
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        val command = FfmpegCommandBuilder.buildAudioConvertCommand(wav.path, "wav", out, "mp3", 44100, 128, 0)
        val percents = CopyOnWriteArrayList<Int>()
        // The capacity is 1, so a second add, for example finish followed by error, throws inside
        // the callback.
        val outcome = ArrayBlockingQueue<String>(1)
        val scanned = CountDownLatch(1)

        FfmpegExecutor.executeAsync("AUIDO_TAG_FORMAT", duration, command, object : FfmpegExecutor.ExecutionListener {
            override fun onStart() {
                percents.add(-1)
            }

            override fun onProgress(progress: Int) {
                percents.add(progress)
            }

            override fun onFinish() {
                outcome.add("finish")
                // The scan starts only from onFinish, so the latch cannot open for a file that
                // failed to convert.
                MediaScanner(app, out) { scanned.countDown() }
            }

            override fun onError() {
                outcome.add("error")
            }
        })

        // poll gives null after 60 s, so a timeout fails here, as does "error".
        assertEquals("finish", outcome.poll(60, TimeUnit.SECONDS))
        // The count is read under the same tag that was passed to executeAsync.
        assertEquals("one free use recorded", 1, CountCache.getCount("AUIDO_TAG_FORMAT"))
        assertTrue("scan callback", scanned.await(30, TimeUnit.SECONDS))
        assertEquals(File(Host.music, "Conver/tone.mp3").path, out)
        // For example, [-1, 12, 57, 100] passes, while [-1] or [-1, 40] fails.
        assertTrue("started, then progress $percents", percents.first() == -1 && percents.size > 1 && percents.last() >= 99)
        assertEquals("mp3", Host.probe(File(out))["format_name"])
        app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Audio.Media.DURATION),
            "_data=?", arrayOf(out), null)!!.use {
            // The duration is in milliseconds, so a 3 s tone passes within 100 ms below or 200 ms
            // above.
            assertTrue(it.moveToFirst() && it.getLong(0) in 2900..3200)
        }
    }
}
