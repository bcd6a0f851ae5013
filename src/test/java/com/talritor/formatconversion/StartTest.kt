package com.talritor.formatconversion

import android.os.Looper
import app.filetools.KvStore
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.adapter.FragmentAdapter
import com.talritor.formatconversion.ui.fragment.AudioToolsFragment
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.talritor.formatconversion.ui.fragment.VideoToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start (issue 3): splash, privacy dialog, main screen with its tool pages and tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstLaunchAgreesAndShowsTheToolPagesThatTheTabsSwitch() {
        val main = AppStart.toMainScreen()
        // The splash took its limit from the server stand-in (3), not the fallback (2).
        assertEquals(3, KvStore.getIntOrZero("MAX_TIMES"))
        val pager = main.binding.fg1viewPager
        val pages = (pager.adapter as FragmentAdapter).fragments
        // Page order is audio, video, image, which are pager items 0, 1, 2.
        assertEquals(listOf(AudioToolsFragment::class, VideoToolsFragment::class, ImgToolsFragment::class), pages.map { it::class })
        // All three pages are attached with views, not only the current one.
        assertTrue(pages.all { it.isAdded && it.view != null })
        assertEquals(0, pager.currentItem)
        main.binding.video.performClick()
        assertEquals(1, pager.currentItem)
        main.binding.image.performClick()
        assertEquals(2, pager.currentItem)
        main.binding.audio.performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun laterLaunchSkipsThePrivacyDialogAndGoesPastTheUnfilledAd() {
        AppStart.toMainScreen()
        // Drops the first launch's dialogs, so the null check sees only the second launch.
        ShadowDialog.reset()
        // The server's data now gives 5 free uses: the splash takes the new limit.
        val data = java.io.File.createTempFile("appserver", ".json", java.io.File("target"))
        data.deleteOnExit()
        // Relies on the exact text "times": 3 in the data file. If it is absent, the limit stays 3
        // and the wait below times out.
        data.writeText(java.io.File("stubs/appserver/appserver-data.json").readText().replace("\"times\": 3", "\"times\": 5"))
        AppStart.launcher(data.path)
        // The first launch stored the agreement, so no privacy dialog shows.
        assertNull(ShadowDialog.getLatestDialog())
        // Waits until the splash stores the new limit.
        AppStart.idleUntil { KvStore.getIntOrZero("MAX_TIMES") == 5 }
        assertEquals(5, KvStore.getIntOrZero("MAX_TIMES"))
        // Ads are on (the server said so) and the user isn't VIP: the splash ad reports no fill,
        // and the main screen follows.
        assertTrue(KvStore.store!!.decodeBool("showAdvert"))
        // Two seconds of looper time for the ad's no-fill and the move to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppStart.openStarted(MainActivity::class.java)
    }
}
