/*
 * Sends an ACTION_VIEW intent for an mp3 in the download folder through the package manager, to
 * check that the manifest routes it to ThirdPartyActivity. It then runs that screen and checks
 * three things: the copy in music, its media store row, and that the audio format list shows it.
 * Host prepares the folders, and AppStart reaches the main screen first. tearDown stops the server
 * and restores the base URL.
 */
package com.talritor.formatconversion.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A file opened from another app: the system hands ACTION_VIEW for an audio file to the screen
 * that the manifest names for it, which copies the file into Music, scans it and opens the main
 * screen, where the audio tool's list shows the copy.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyJobTest {
    /**
     * Captured before the test runs, so tearDown can restore it.
     */
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
    }

    @Test
    fun anAudioFileOpenedFromAnotherAppIsCopiedIntoMusicAndListed() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val song = Host.make(Host.download, "song.mp3", 2)
        AppStart.toMainScreen()

        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(song), "audio/mpeg")
        // Resolving the intent, instead of naming the class, checks the manifest's filter for an
        // audio/mpeg file URI.
        val name = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(ThirdPartyActivity::class.java.name, name)
        // The resolved name is set as the component, so the built screen gets the intent the
        // system would deliver.
        val third = Robolectric.buildActivity(ThirdPartyActivity::class.java, view.setClassName(app, name)).setup().get()
        AppStart.idleUntil { third.isFinishing }
        val copy = File(Host.music, "文件分享_song.mp3")
        // The copy must hold exactly the same bytes as the source.
        assertArrayEquals(song.readBytes(), copy.readBytes())
        // The media store row for the copy is checked against the copy's length, so the scan
        // registered it under the audio content URI.
        assertEquals(copy.length(), Host.mediaRow(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, copy))

        val main = AppStart.openStarted(MainActivity::class.java)
        main.binding.audio.performClick()
        // Idles so the audio tab's tiles exist before one is clicked.
        shadowOf(main.mainLooper).idle()
        main.findViewById<View>(R.id.view_audio_format).performClick()
        AppStart.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val list = AppStart.openStarted(AudioListMultipleActivity::class.java)
        // The list fills asynchronously, so the test waits for rows and then looks for the copy's
        // path.
        AppStart.idleUntil { list.mergeAdapter.data.isNotEmpty() }
        assertTrue(list.mergeAdapter.data.any { (it as MediaInfo).path == copy.path })
    }
}
