/*
 * Runs each image tool other than PDF from its tile on the image tab, then checks the files it
 * writes. tile and pick carry every test to the tool's screen. tile opens the main screen,
 * switches to the image tab, taps a tile in the fragment at index 2 of the pager's adapter, and
 * waits for the next started activity. pick ticks the first count rows of the multi-picker and
 * presses save. Outputs are checked with ffprobe through Host, BitmapFactory bounds and a
 * grey-level pixel comparison. Two tests share clearLogo, and tearDown stops AppServerStub and
 * puts ApiNet.baseUrl back after every test.
 */
package com.talritor.formatconversion.ui.activity.image

import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filetools.ImageSaver
import app.util.strings.CountCache
import appserver.AppServerStub
import com.talritor.formatconversion.AppStart
import com.talritor.formatconversion.Host
import com.talritor.formatconversion.databinding.FormatItemLayBinding
import com.talritor.formatconversion.net.ApiNet
import com.talritor.formatconversion.ui.adapter.FragmentAdapter
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.view.ReNameDialog
import com.talritor.formatconversion.view.UniversalSelectionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The image tools other than PDF, each from its tile on the main screen's image tab, and the image show screen. */
@RunWith(RobolectricTestRunner::class)
class ImageJobsTest {
    /**
     * Read when JUnit builds the instance for each test, before that test can change it, so
     * tearDown can restore it.
     */
    private val defaultUrl = ApiNet.baseUrl

    @After
    fun tearDown() {
        AppServerStub.stop()
        ApiNet.baseUrl = defaultUrl
    }

    /**
     * Peeks without consuming, so the same intent is still there for AppStart.openStarted to
     * follow.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** Main screen → image tab → [tile]; returns the list screen it opens. */
    private fun <T : android.app.Activity> tile(tile: (ImgToolsFragment) -> View, screen: Class<T>): T {
        val main = AppStart.toMainScreen()
        main.binding.image.performClick()
        // The image tools fragment is expected at index 2 of the pager adapter's fragments; the
        // cast fails if that order changes.
        val tools = (main.binding.fg1viewPager.adapter as FragmentAdapter).fragments[2] as ImgToolsFragment
        tile(tools).performClick()
        // Tile taps start their screen asynchronously, so the loop idles until an intent has been
        // queued.
        AppStart.idleUntil { started() != null }
        return AppStart.openStarted(screen)
    }

    /** On the multi-picker, ticks the first [count] pictures and presses save. */
    private fun pick(list: ImgMultipleActivity, count: Int) {
        val view: RecyclerView = list.binding.viewList
        // Waits both for the adapter to hold exactly count items and for the last row to be laid
        // out, so every findViewHolderForAdapterPosition below is non-null.
        AppStart.idleUntil { view.adapter!!.itemCount == count && view.findViewHolderForAdapterPosition(count - 1) != null }
        for (i in 0 until count) view.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        list.binding.saveVideo.performClick()
        AppStart.idleUntil { started() != null }
    }

    @Test
    fun formatTurnsAPngAndAJpgIntoJpegs() {
        Host.setUp()
        Host.make(Host.pictures, "cat.png")
        Host.make(Host.pictures, "dog.jpg")
        val list = tile({ it.binding.viewImageFormat }, ImgMultipleActivity::class.java)
        pick(list, 2)
        val screen = AppStart.openStarted(ImgFormatActivity::class.java)
        // Row 1 of the format list is the jpg tile, per the trailing note; the asserts below check
        // the result is JPEG.
        screen.binding.rlList.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // jpg
        screen.binding.immediatelyConvertBtn.performClick()
        AppStart.idleUntil { started() != null }

        // ConvertResults.convertedPaths holds one path per converted picture, so two picks give
        // two entries.
        val outputs = app.io.ConvertResults.convertedPaths.map { File(it) }
        assertEquals(2, outputs.size)
        for (out in outputs) {
            assertTrue(out.path.startsWith(Host.pictures.path))
            assertTrue(out.name.endsWith(".jpg"))
            // ffprobe reports JPEG streams as mjpeg, so this proves both the png and the jpg were
            // re-encoded.
            assertEquals("mjpeg", Host.ffprobe("-show_entries", "stream=codec_name", "-of", "csv=p=0", out.path))
            assertEquals(320 to 240, size(out))
        }
    }

    /**
     * inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without allocating
     * pixels.
     */
    private fun size(file: File) = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        .also { BitmapFactory.decodeFile(file.path, it) }.let { it.outWidth to it.outHeight }

    @Test
    fun compressResizesByPixelsThenShrinksBySizeWithinTheFreeUses() {
        Host.setUp()
        Host.make(Host.pictures, "cat.png")
        Host.make(Host.pictures, "dog.jpg")
        val list = tile({ it.binding.btnImageZip }, ImgMultipleActivity::class.java)
        pick(list, 2)
        val screen = AppStart.openStarted(ImageZipActivity::class.java)

        // Mode 2: 160 x 120 pixels, JPEG.
        screen.binding.viewPixel.performClick()
        screen.binding.viewJPEG.performClick()
        screen.binding.edWidth.setText("160")
        screen.binding.edHeight.setText("120")
        screen.binding.viewConfirm.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is ConfirmDialog }
        // savedPaths entries are cast to String one by one, so a non-String entry throws here.
        val resized = ImageSaver.savedPaths.map { File(it as String) }
        assertEquals(2, resized.size)
        for (out in resized) {
            assertTrue(out.path.startsWith(Host.pictures.path))
            assertEquals("mjpeg", Host.ffprobe("-show_entries", "stream=codec_name", "-of", "csv=p=0", out.path))
            assertEquals(160 to 120, size(out))
        }

        // Mode 1: the compressor writes a JPEG named after each source into Pictures/Conver.
        ShadowDialog.reset()
        screen.binding.viewSize.performClick()
        screen.binding.viewConfirm.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is ConfirmDialog }
        val small = File(Host.pictures, "Conver/cat.jpg")
        assertEquals("mjpeg", Host.ffprobe("-show_entries", "stream=codec_name", "-of", "csv=p=0", small.path))
        // Mode 1 shrinks by file size and keeps the 320 x 240 pixel size, unlike the pixel mode
        // above.
        assertEquals(320 to 240, size(small))
        assertTrue(File(Host.pictures, "Conver/dog.jpg").isFile)
        // Two pictures count as one use each, so the counter stands at 2 after this run.
        assertEquals(2, CountCache.getCount("IMAGE_TAG_ZIP"))

        // The third free use (MAX_TIMES 3 from the server) runs; a fourth shows the comment dialog instead.
        ShadowDialog.reset()
        screen.binding.viewPixel.performClick()
        screen.binding.viewConfirm.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is ConfirmDialog }
        // The third use brings the counter to 3, which matches MAX_TIMES.
        assertEquals(3, CountCache.getCount("IMAGE_TAG_ZIP"))
        screen.binding.viewConfirm.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only one idle is needed here: the refused fourth use shows CommentDialog on the main
        // thread without starting a job.
        assertTrue(ShadowDialog.getLatestDialog() is CommentDialog)
        // The refused use leaves the counter unchanged.
        assertEquals(3, CountCache.getCount("IMAGE_TAG_ZIP"))
    }

    @Test
    fun gifFromThreePicturesHasThreeFrames() {
        Host.setUp()
        for (name in listOf("a.png", "b.jpg", "c.png")) Host.make(Host.pictures, name)
        val list = tile({ it.binding.btnImageGIF }, ImgMultipleActivity::class.java)
        pick(list, 3)
        val screen = AppStart.openStarted(ImgGifActivity::class.java)
        // Opens the ratio chooser; the wait makes sure UniversalSelectionDialog is shown before it
        // is cast.
        screen.binding.rlProportion.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is UniversalSelectionDialog }
        val dialog = ShadowDialog.getLatestDialog() as UniversalSelectionDialog
        // The tapped ratio is the one marked, white on item_slice_sel.
        tapMovesTheMark(dialog.binding.videoFormatList, { FormatItemLayBinding.bind(it).flagText }, listOf(2 to "9:16", 1 to "16:9"))
        dialog.binding.convertBtn.performClick()
        screen.binding.saveVideo.performClick()
        AppStart.idleUntil { started() != null }

        // nextStartedActivity consumes the intent, unlike started(), which only peeks.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImgShowActivity::class.java.name, next.component!!.className)
        val gif = File(next.getStringExtra("INTENT_KER")!!)
        assertTrue(gif.path.startsWith(Host.pictures.path))
        // One second per picture, fitted into the chosen 16:9, 1280:720.
        assertEquals("gif,1280,720,3", Host.ffprobe("-count_frames", "-show_entries",
            "stream=codec_name,width,height,nb_read_frames", "-of", "csv=p=0", gif.path))
    }

    /** Mean difference of the grey levels of [a] and [b] over the box [x0, x1) × [y0, y1). */
    private fun diff(a: BufferedImage, b: BufferedImage, x0: Int, y0: Int, x1: Int, y1: Int): Double {
        // Averages the three 8-bit channels, e.g. red 255, green 128, blue 64 gives (255+128+64)/3
        // = 149.
        fun grey(rgb: Int) = ((rgb shr 16 and 255) + (rgb shr 8 and 255) + (rgb and 255)) / 3
        var sum = 0L
        for (x in x0 until x1) for (y in y0 until y1) sum += Math.abs(grey(a.getRGB(x, y)) - grey(b.getRGB(x, y)))
        // Divides by the box area, e.g. the 120 x 80 box checked in clearLogoBlursTheMarkedBoxOnly
        // covers 9600 pixels.
        return sum.toDouble() / ((x1 - x0) * (y1 - y0))
    }

    /** Clear-logo on the one picture, from its tile, with the marked box as it starts; ends with the show screen started. */
    private fun clearLogo() {
        val list = tile({ it.binding.btnIamgeCl }, ImgListActivity::class.java)
        val view: RecyclerView = list.binding.viewList
        // The single generated picture is the only row, so row 0 is it once laid out.
        AppStart.idleUntil { view.adapter!!.itemCount == 1 && view.findViewHolderForAdapterPosition(0) != null }
        view.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idleUntil { started() != null }
        val screen = AppStart.openStarted(ImageClearLogoActivity::class.java)
        screen.binding.saveVideo.performClick() // the marked box starts as the middle half
        AppStart.idleUntil { started() != null }
    }

    @Test
    fun clearLogoBlursTheMarkedBoxOnly() {
        Host.setUp()
        val cat = Host.make(Host.pictures, "cat.jpg")
        clearLogo()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImgShowActivity::class.java.name, next.component!!.className)
        val out = File(next.getStringExtra("INTENT_KER")!!)
        // The 320 x 240 input comes back as a png of the same size in Pictures/Conver.
        assertEquals(File(Host.pictures, "Conver"), out.parentFile)
        assertEquals("png,320,240", Host.ffprobe("-show_entries", "stream=codec_name,width,height", "-of", "csv=p=0", out.path))
        val before = ImageIO.read(cat)
        val after = ImageIO.read(out)
        // The middle half of 320 x 240 spans x 80 to 240 and y 60 to 180. The box 100 to 220 by 80
        // to 160 lies inside it and must differ by more than 10 grey levels on average.
        assertTrue(diff(before, after, 100, 80, 220, 160) > 10)
        // The top strip, rows 0 to 40, lies above the marked half and must stay within 3 levels.
        assertTrue(diff(before, after, 0, 0, 320, 40) < 3)
    }

    /**
     * The image show screen that clear-logo ends on, where it differs from the audio one
     * (AudioToolJobsTest): the renamed picture goes to Pictures/Conver with its row in the images
     * table, and the title shows the new name with its extension; delete takes the file and its
     * image row.
     */
    @Test
    fun showScreenRenamesIntoPicturesConverThenDeletesFromTheImagesTable() {
        Host.setUp()
        Host.make(Host.pictures, "cat.jpg")
        clearLogo()
        // clearLogo leaves the show screen's intent queued, so it is opened here.
        val show = AppStart.openStarted(ImgShowActivity::class.java)
        val old = File(show.filePath)
        val table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val name = old.nameWithoutExtension + "_renamed"
        show.binding.viewRename.performClick()
        (ShadowDialog.getLatestDialog() as ReNameDialog).binding.run {
            inputText.setText(name)
            viewConfirm.performClick()
        }
        // The renamed file keeps the png extension and lands in Pictures/Conver.
        val moved = File(Host.pictures, "Conver/$name.png")
        assertEquals(moved.path, show.filePath)
        assertTrue(moved.isFile)
        assertFalse(old.exists())
        assertEquals("$name.png", show.binding.tvTitle.text.toString())
        // The old path's image row is gone at once; the new row appears only after the scan, hence
        // the wait below.
        assertNull(Host.mediaRow(table, old))
        AppStart.idleUntil { Host.mediaRow(table, moved) == moved.length() }
        assertEquals(moved.length(), Host.mediaRow(table, moved))

        // Delete asks first; confirming removes the file and its row and finishes the screen.
        show.binding.viewConfirm.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        assertFalse(moved.exists())
        assertNull(Host.mediaRow(table, moved))
        assertTrue(show.isFinishing)
    }
}
