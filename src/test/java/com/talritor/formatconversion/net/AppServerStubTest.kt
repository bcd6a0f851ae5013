/*
 * Runs the app's network calls against AppServerStub, which answers from a JSON data file written
 * into a temporary folder. serve writes that file, starts the server and points ApiNet.baseUrl at
 * it. await then observes the returned LiveData through an ApiObserver and runs the main looper
 * until onSuccess or onFailure fires. The tests rewrite the file between calls, send a request the
 * server refuses, and fetch keys, then a link, then the linked bytes. tearDown stops the server
 * and restores the base URL so later tests get the default.
 */
package com.talritor.formatconversion.net

import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import appserver.AppServerStub
import com.github.leonardoxh.livedatacalladapter.Resource
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The network layer as the app calls it (ApiManager → ApiNet → Retrofit) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppServerStubTest {
    /**
     * A fresh folder for each test, which the rule deletes afterwards, so each test's data file
     * and media folder start empty.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Read when the test is constructed, before any test changes it, so tearDown can put the
     * shared value back.
     */
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
    }

    /**
     * Always the same file name, so a second call overwrites the file the running server was
     * started with.
     */
    private fun writeData(json: String) = File(tmp.root, "appserver-data.json").apply { writeText(json) }

    private fun serve(json: String) {
        // start takes the data file's path and returns the address that the app's calls are then
        // routed through.
        ApiNet.baseUrl = AppServerStub.start(writeData(json).path)
    }

    /** Observes as the screens do; returns (data, null) from onSuccess or (null, msg) from onFailure. */
    private fun <T> await(live: LiveData<Resource<ApiResponse<T>>>): Pair<T?, String?> {
        // Stays null until one of the callbacks below writes it; they run on the main looper,
        // which this thread drives.
        var result: Pair<T?, String?>? = null
        live.observeForever(object : ApiObserver<T>() {
            override fun onSuccess(response: ApiResponse<T>) { result = response.data to null }
            override fun onFailure(code: Int, msg: String?) { result = null to msg }
        })
        // Gives up after ten seconds. Each pass sleeps so the network thread can answer, then
        // idles the paused main looper so LiveData can deliver to the observer.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
        // A timeout becomes an error here instead of a null pair.
        return result ?: error("no answer")
    }

    /**
     * Builds a data file that grants this package n times and n + 1 videoTimes, so times(7) gives
     * 7 and 8.
     */
    private fun times(n: Int) = """{"times": {"com.talritor.formatconversion": {"times": $n, "videoTimes": ${n + 1}}}}"""

    @Test
    fun limitsFollowTheDataFile() {
        serve(times(7))
        assertEquals(7, await(ApiManager.times).first!!.times)
        // Rewrites the file under the running server; the next call reports 4 and 5, so answers
        // come from the current file and not the one the server started with.
        writeData(times(4))
        val times = await(ApiManager.times).first!!
        assertEquals(4, times.times)
        assertEquals(5, times.videoTimes)
    }

    @Test
    fun refusedRequestReachesOnFailure() {
        // Only another package has an entry, so the request for this app is refused and reaches
        // onFailure with a message.
        serve("""{"times": {"some.other.app": {"times": 7, "videoTimes": 8}}}""")
        val (data, msg) = await(ApiManager.times)
        assertNull(data)
        assertNotNull(msg)
    }

    @Test
    fun linkToAServedFileParsesToADownload() {
        // mediaDir names the folder created just below inside the temp root, and links are served
        // from it.
        serve("""{"authorization": {"46": {"accessKey": "k1", "secretKey": "s1"}}, "mediaDir": "media"}""")
        // 5000 bytes counting up and wrapping as bytes, so a truncated or reordered copy fails the
        // array compare.
        val clip = File(tmp.newFolder("media"), "clip.mp4").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        val keys = await(ApiManager.getAuthorization()).first!!
        // A link to a file that is not in the media folder comes back as a failure message.
        assertNotNull(await(ApiManager.queryOrderByBackground("https://v.example/s/other.mp4", keys.accessKey, keys.secretKey)).second)
        // The query string does not stop the match: clip.mp4?x=1 still finds clip.mp4, and url
        // points at the served file.
        val url = await(ApiManager.queryOrderByBackground("https://v.example/s/clip.mp4?x=1", keys.accessKey, keys.secretKey)).first!!.url
        val saved = File(tmp.root, "saved.mp4")
        val done = CountDownLatch(1)
        DownloadUtil.get().download(url, saved.path, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(file: File) = done.countDown()
            override fun onDownloading(progress: Int) {}
            override fun onDownloadFailed(errInfo: String) {}
        })
        // Waits at most ten seconds; if the download never succeeds, the byte compare below
        // reports it.
        done.await(10, TimeUnit.SECONDS)
        assertArrayEquals(clip.readBytes(), saved.readBytes())
    }
}
