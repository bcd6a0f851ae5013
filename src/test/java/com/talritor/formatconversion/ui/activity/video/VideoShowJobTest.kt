package com.talritor.formatconversion.ui.activity.video

import android.provider.MediaStore
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.view.ReNameDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The video show screen that a job (here rotate) ends on, where it differs from the audio one
 * (AudioToolJobsTest): the renamed file goes to DCIM/Conver with its row in the video table and the
 * player follows it; delete takes the file and its video row.
 */
@RunWith(RobolectricTestRunner::class)
class VideoShowJobTest : VideoJobTest() {
    @Test
    fun renamesIntoDcimConverThenDeletesFromTheVideoTable() {
        Host.setUp()
        val clip = Host.make(Host.dcim, "clip.mp4", 2)
        val shown = rotateClockwise(clip)
        val old = File(shown.getStringExtra("INTENT_KER")!!)
        // Registers the rotated file in the media store, so it has a row the rename can move.
        Host.register(old)
        val show = Robolectric.buildActivity(VideoShowActivity::class.java, shown).setup().get()
        val table = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val name = old.nameWithoutExtension + "_renamed"
        show.binding.viewRename.performClick()
        (ShadowDialog.getLatestDialog() as ReNameDialog).binding.run {
            inputText.setText(name)
            viewConfirm.performClick()
        }
        // The new name keeps the .mp4 extension, and the file goes to DCIM/Conver.
        val moved = File(Host.dcim, "Conver/$name.mp4")
        assertEquals(moved.path, show.filePath)
        assertTrue(moved.isFile)
        assertFalse(old.exists())
        assertEquals(name, show.binding.tvTitle.text.toString())
        assertEquals(moved.path, show.binding.videoView.jzDataSource.currentUrl.toString())
        // The old row is gone at once; the new row's value, which should equal the file's size,
        // appears later, so wait for it.
        assertNull(Host.mediaRow(table, old))
        AppStart.idleUntil { Host.mediaRow(table, moved) == moved.length() }
        assertEquals(moved.length(), Host.mediaRow(table, moved))

        show.binding.viewConfirm.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        // Delete, once confirmed, removes the file and its video row and closes the screen.
        assertFalse(moved.exists())
        assertNull(Host.mediaRow(table, moved))
        assertTrue(show.isFinishing)
    }
}
