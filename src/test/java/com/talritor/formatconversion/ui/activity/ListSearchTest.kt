/*
 * Drives the audio, image, image-to-PDF and video list screens from the main screen, with three
 * files made by Host, and checks search through the adapter's rows. list clicks a tab, then a
 * tile, and waits for three rows. search types into et_search and waits for the expected count.
 * rows polls until the adapter holds that many items and the last one is bound, then returns the
 * adapter's data. tickFound searches for one name, ticks the single row and presses save. The
 * picker tests then read the started intent's extras to see which paths were handed on.
 */
package com.talritor.formatconversion.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.ui.activity.audio.AudioListActivity
import com.talritor.formatconversion.ui.activity.image.ImgFormatActivity
import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity
import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.ui.activity.video.VideoMultiListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The lists' search, from the start with three files in the phone's folder: a search narrows the
 * rows shown, clearing it brings all three back, and on the pickers a ticked row found by a search
 * is the file handed on.
 */
@RunWith(RobolectricTestRunner::class)
class ListSearchTest {
    /**
     * Read before any test runs, so tearDown can restore the base URL.
     */
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
    }

    /**
     * Peeks and leaves the intent queued, so the next screen can still be taken from it.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** Main screen → [tab] → [tile]; returns the list screen once it shows the three files. */
    private fun <T : Activity> list(tab: Int, tile: Int, screen: Class<T>): T {
        val main = AppStart.toMainScreen()
        main.findViewById<View>(tab).performClick()
        // The tab's tiles only appear once the click is processed, so the wait must come before
        // the tile is clicked.
        AppStart.idleUntil { main.findViewById<View>(tile) != null }
        main.findViewById<View>(tile).performClick()
        AppStart.idleUntil { started() != null }
        // Every caller seeds three files, so a list that opens with fewer rows fails here, before
        // any search.
        return AppStart.openStarted(screen).also { rows(it, 3) }
    }

    /** Types [text] into the screen's search box and waits until [count] rows show; returns them. */
    private fun search(screen: Activity, text: String, count: Int): List<MediaInfo> {
        screen.findViewById<EditText>(R.id.et_search).setText(text)
        return rows(screen, count)
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(screen: Activity, count: Int): List<MediaInfo> {
        val view = screen.findViewById<RecyclerView>(R.id.view_list)
        // The count alone is not enough: the last holder must also be bound, so that clicks on
        // rows find a view. With zero rows there is no holder to wait for.
        AppStart.idleUntil { view.adapter!!.itemCount == count && (count == 0 || view.findViewHolderForAdapterPosition(count - 1) != null) }
        assertEquals(count, view.adapter!!.itemCount)
        // The cast is unchecked. data holds what the adapter shows now, which is the filtered rows
        // and not the full list.
        return (view.adapter as com.chad.library.adapter.base.BaseQuickAdapter<MediaInfo, *>).data
    }

    /** Searches [text] (one match), ticks the row shown and saves. */
    private fun tickFound(screen: Activity, text: String) {
        // The search must leave exactly one row whose name before the first dot equals text; for
        // example, c3 matches c3.bmp.
        assertEquals(text, search(screen, text, 1).single().displayName.substringBefore('.'))
        // Position 0 is the found row, and clicking its item view ticks it.
        screen.findViewById<RecyclerView>(R.id.view_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.save_video).performClick()
        // Waits for the intent of the next screen, which the test then reads.
        AppStart.idleUntil { started() != null }
    }

    @Suppress("DEPRECATION")
    private fun handedOn(intent: Intent, key: String) =
        intent.extras!!.getParcelableArrayList<MediaInfo>(key)!!.map { it.path }

    @Test
    fun audioListSearchFiltersWithoutLosingFiles() {
        Host.setUp()
        // Two .mp3 files and one .wav file, so the search below must tell apart names of the same
        // type.
        for (name in listOf("game.mp3", "tone.mp3", "song.wav")) Host.make(Host.music, name, 2)
        val screen = list(R.id.audio, R.id.btn_audio_cut, AudioListActivity::class.java)
        // The search box is opened through btnSearch before anything is typed.
        screen.binding.btnSearch.performClick()
        // gam matches only game.mp3.
        assertEquals("game.mp3", search(screen, "gam", 1).single().displayName)
        // A term with no match must leave zero rows, not keep the previous result.
        search(screen, "nothing", 0)
        search(screen, "", 3)
        // mediaList still holds all three files: the filter narrows only what the adapter shows.
        assertEquals(3, screen.mediaList.size)
    }

    @Test
    fun imagePickerHandsOnTheRowFoundBySearch() {
        Host.setUp()
        // The order is kept, so files[2] is c3.bmp, the file the search finds.
        val files = listOf("a1.png", "b2.jpg", "c3.bmp").map { Host.make(Host.pictures, it) }
        val screen = list(R.id.image, R.id.view_image_format, ImgMultipleActivity::class.java)
        screen.binding.btnSearch.performClick()
        tickFound(screen, "c3")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImgFormatActivity::class.java.name, next.component!!.className)
        // Only c3.bmp's path is handed on under INTENT_KER, even though a1 and b2 are also in the
        // list.
        assertEquals(listOf(files[2].path), handedOn(next, "INTENT_KER"))
        // Clearing the search after the tick still brings back all three rows.
        search(screen, "", 3)
    }

    @Test
    fun pdfPickerTakesTheRowFoundBySearch() {
        Host.setUp()
        val files = listOf("a1.png", "b2.jpg", "c3.bmp").map { Host.make(Host.pictures, it) }
        val screen = list(R.id.image, R.id.btn_iamge_pdf, ImgPdfActivity::class.java)
        screen.binding.btnSearch.performClick()
        search(screen, "c3", 1)
        // Ticks the single found row directly and then saves. This picker is checked through
        // selectedMedia, not through a started intent.
        screen.binding.viewList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.binding.saveVideo.performClick()
        // The page-size dialog is handed the selection.
        assertEquals(listOf(files[2].path), screen.selectedMedia.map { it.path })
        search(screen, "", 3)
    }

    @Test
    fun videoPickerHandsOnTheRowFoundBySearch() {
        Host.setUp()
        // Three .mp4 files in dcim, named like the image files so the same c3 search applies.
        val files = listOf("a1.mp4", "b2.mp4", "c3.mp4").map { Host.make(Host.dcim, it, 2) }
        val screen = list(R.id.video, R.id.view_video_format, VideoMultiListActivity::class.java)
        screen.binding.btnSearch.performClick()
        tickFound(screen, "c3")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The video picker hands on to the batch format screen.
        assertEquals(VideoBatchFormatActivity::class.java.name, next.component!!.className)
        assertEquals(listOf(files[2].path), handedOn(next, "INTENT_KER"))
        search(screen, "", 3)
    }
}
