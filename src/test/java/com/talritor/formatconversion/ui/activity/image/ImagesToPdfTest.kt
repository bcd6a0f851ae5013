/*
 * Drives images-to-PDF from the main screen and checks the PDF with PdfReader. toSizeDialog makes
 * the pictures, opens the PDF tile from the image tab, ticks every picture, presses save and
 * returns the screen together with the size dialog it shows. Each test taps a size through
 * tapMovesTheMark, confirms and waits for FileConverDialog. It then reads page sizes, page count
 * and the image's placement. tapMovesTheMark is top-level and internal so ImageJobsTest uses it
 * for the GIF ratio dialog too, and tearDown stops AppServerStub and restores ApiNet.baseUrl.
 */
package com.talritor.formatconversion.ui.activity.image

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.strings.CountCache
import appserver.AppServerStub
import com.lowagie.text.pdf.PdfReader
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.databinding.ItemRateBinding
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.ui.adapter.FragmentAdapter
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.talritor.formatconversion.view.FileConverDialog
import com.talritor.formatconversion.view.PdfSizeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Taps each (position, name) of [cells] in turn; then that cell alone is marked, its [label] white. */
internal fun tapMovesTheMark(cells: RecyclerView, label: (View) -> TextView, taps: List<Pair<Int, String>>) {
    // Only laid-out children are scanned, so a marked cell scrolled out of view is not counted.
    fun marked() = (0 until cells.childCount).map { label(cells.getChildAt(it)) }
        .filter { it.currentTextColor == Color.WHITE }.map { it.text.toString() }
    for ((position, name) in taps) {
        AppStart.idleUntil { cells.findViewHolderForAdapterPosition(position) != null }
        cells.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Waits until exactly the tapped cell is white, so a stale mark from the previous tap
        // fails the check below.
        AppStart.idleUntil { marked() == listOf(name) }
        assertEquals(listOf(name), marked())
    }
}

/** Images → PDF from the start: main screen, image tab, PDF tile, pick the pictures, tap a size, convert. */
@RunWith(RobolectricTestRunner::class)
class ImagesToPdfTest {
    /**
     * Captured per test instance before the test runs, so tearDown can put it back.
     */
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
    }

    /** From the start to the PDF size dialog, with [pictures] made in Pictures and all picked. */
    private fun toSizeDialog(vararg pictures: Pair<String, String>): Pair<ImgPdfActivity, PdfSizeDialog> {
        Host.setUp()
        // Each picture is made with its given pixel size, e.g. "320x240".
        for ((name, size) in pictures) Host.make(Host.pictures, name, size = size)
        val main = AppStart.toMainScreen()
        main.binding.image.performClick()
        val tools = (main.binding.fg1viewPager.adapter as FragmentAdapter).fragments[2] as ImgToolsFragment
        tools.binding.btnIamgePdf.performClick()
        AppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val screen = AppStart.openStarted(ImgPdfActivity::class.java)
        val list: RecyclerView = screen.binding.viewList
        // The list must hold exactly one row per picture, with the last one laid out, before each
        // row is tapped.
        AppStart.idleUntil { list.adapter!!.itemCount == pictures.size && list.findViewHolderForAdapterPosition(pictures.size - 1) != null }
        for (i in pictures.indices) list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        screen.binding.saveVideo.performClick()
        // Idles so the size dialog is shown before getLatestDialog is cast to PdfSizeDialog.
        shadowOf(Looper.getMainLooper()).idle()
        return screen to ShadowDialog.getLatestDialog() as PdfSizeDialog
    }

    @Test
    fun twoPicturesMakeATwoPagePdfInDownloadConverFile() {
        val (screen, dialog) = toSizeDialog("cat.png" to "320x240", "dog.jpg" to "320x240")
        // The tapped size is the one marked, white on rate_sel.
        tapMovesTheMark(dialog.binding.viewRecyclerView, { ItemRateBinding.bind(it).tvNumber }, listOf(3 to "A3", 4 to "A4"))
        dialog.binding.viewConfirm.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is FileConverDialog }

        val pdf = File(screen.outputPath)
        // PDFs go to Download/ConverFile, not to the Conver folder used by the other image tools.
        assertEquals(File(Host.download, "ConverFile"), pdf.parentFile)
        assertTrue(pdf.name.endsWith(".pdf"))
        val reader = PdfReader(pdf.path)
        assertEquals(2, reader.numberOfPages)
        // A4 is 595 points wide, so this shows the last tap chose the page size.
        assertEquals(595f, reader.getPageSize(1).width, 0.5f)
        reader.close()
        assertEquals("pdf", (ShadowDialog.getLatestDialog() as FileConverDialog).fileFormat)
        // One conversion counts one use, whatever the number of pages.
        assertEquals(1, CountCache.getCount("IMAGE_TAG_PDF"))
    }

    @Test
    fun aPhotoLargerThanTheB5PageIsShrunkOntoIt() {
        val (screen, dialog) = toSizeDialog("photo.jpg" to "1600x1200")
        tapMovesTheMark(dialog.binding.viewRecyclerView, { ItemRateBinding.bind(it).tvNumber }, listOf(11 to "B5"))
        dialog.binding.viewConfirm.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is FileConverDialog }

        val reader = PdfReader(screen.outputPath)
        // The B5 page as asserted: 498 by 708 points.
        assertEquals(498f to 708f, reader.getPageSize(1).let { it.width to it.height })
        // The image's place on the page: "width 0 0 height x y cm".
        val (width, height, x, y) = Regex("([-\\d.]+) 0 0 ([-\\d.]+) ([-\\d.]+) ([-\\d.]+) cm")
            .find(String(reader.getPageContent(1)))!!.destructured.toList().map { it.toFloat() }
        reader.close()
        assertEquals(498f, width, 0.5f)
        // The 1600 x 1200 photo fitted to the 498-point width gives 498 × 1200 / 1600 = 373.5
        // points high.
        assertEquals(373.5f, height, 0.5f)
        assertEquals(0f, x, 0.5f)
        // Centred vertically: (708 − 373.5) / 2 = 167.25 points from the bottom, with x at 0 since
        // the width fills the page.
        assertEquals((708 - 373.5f) / 2, y, 0.5f)
    }
}
