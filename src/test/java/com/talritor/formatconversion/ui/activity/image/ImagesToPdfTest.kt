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
    fun marked() = (0 until cells.childCount).map { label(cells.getChildAt(it)) }
        .filter { it.currentTextColor == Color.WHITE }.map { it.text.toString() }
    for ((position, name) in taps) {
        AppStart.idleUntil { cells.findViewHolderForAdapterPosition(position) != null }
        cells.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppStart.idleUntil { marked() == listOf(name) }
        assertEquals(listOf(name), marked())
    }
}

/** Images → PDF from the start: main screen, image tab, PDF tile, pick two pictures, tap A3 then A4, convert. */
@RunWith(RobolectricTestRunner::class)
class ImagesToPdfTest {
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
    }

    @Test
    fun twoPicturesMakeATwoPagePdfInDownloadConverFile() {
        Host.setUp()
        Host.make(Host.pictures, "cat.png")
        Host.make(Host.pictures, "dog.jpg")
        val main = AppStart.toMainScreen()
        main.binding.image.performClick()
        val tools = (main.binding.fg1viewPager.adapter as FragmentAdapter).fragments[2] as ImgToolsFragment
        tools.binding.btnIamgePdf.performClick()
        AppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val screen = AppStart.openStarted(ImgPdfActivity::class.java)
        val list: RecyclerView = screen.binding.viewList
        AppStart.idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.binding.saveVideo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as PdfSizeDialog
        // The tapped size is the one marked, white on rate_sel.
        tapMovesTheMark(dialog.binding.viewRecyclerView, { ItemRateBinding.bind(it).tvNumber }, listOf(3 to "A3", 4 to "A4"))
        dialog.binding.viewConfirm.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is FileConverDialog }

        val pdf = File(screen.outputPath)
        assertEquals(File(Host.download, "ConverFile"), pdf.parentFile)
        assertTrue(pdf.name.endsWith(".pdf"))
        val reader = PdfReader(pdf.path)
        assertEquals(2, reader.numberOfPages)
        assertEquals(595f, reader.getPageSize(1).width, 0.5f)
        reader.close()
        assertEquals("pdf", (ShadowDialog.getLatestDialog() as FileConverDialog).fileFormat)
        assertEquals(1, CountCache.getCount("IMAGE_TAG_PDF"))
    }
}
