package com.talritor.formatconversion.ui.activity.image

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.util.strings.CountCache
import appserver.AppServerStub
import com.lowagie.text.pdf.PdfReader
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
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

/** Images → PDF from the start: main screen, image tab, PDF tile, pick two pictures, A4, convert. */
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
        (ShadowDialog.getLatestDialog() as PdfSizeDialog).binding.viewConfirm.performClick()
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
