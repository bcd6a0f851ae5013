/*
 * Lays out every screen layout at a phone's pixel size and checks two things. First, no visible
 * view with an id reaches past the screen edges unless a scrolling view holds it. Second, the top
 * bar sits at the top. Layouts are inflated into a plain AppCompatActivity, so none of their
 * activities' code runs, and positions are summed from view offsets up the tree. A second test
 * opens the audio format screen and a page-size dialog to check text contrast; it needs Host.setUp
 * and ffmpeg to make its song.
 */
package com.talritor.formatconversion

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talritor.formatconversion.databinding.FormatItemLayBinding
import com.talritor.formatconversion.databinding.ItemRateBinding
import com.talritor.formatconversion.ui.activity.audio.AudioFormatActivity
import com.talritor.formatconversion.view.PdfSizeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The screens at a phone's size (360×780 dp): as they read, and whether their text can be read. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ScreensOnAPhoneTest {
    /**
     * xxhdpi is 3 px per dp, so 360 × 780 dp gives 1080 × 2340 px, and a 56 dp bar gives 168 px.
     */
    private val width = 1080
    private val height = 2340
    private val bar = 56 * 3

    /** Views whose content may run past the screen, because it scrolls. */
    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is RecyclerView ||
        v is ViewPager || v is AdapterView<*> || v is WebView

    /** Each visible view with an id that lies past the screen's edges, outside what scrolls. */
    private fun offScreen(v: View, x: Int, y: Int, out: MutableList<String>) {
        // A hidden or gone view is skipped together with all its children.
        if (v.visibility != View.VISIBLE) return
        val left = x + v.left
        val top = y + v.top
        // x and y are the parent's position on screen. A view without an id is not reported, but
        // its children are still visited.
        if (v.id != View.NO_ID && (left < 0 || top < 0 || left + v.width > width || top + v.height > height)) {
            out += v.resources.getResourceEntryName(v.id)
        }
        // A scrolling view was itself checked above; only its children are skipped.
        if (v is ViewGroup && !scrolls(v)) for (i in 0 until v.childCount) offScreen(v.getChildAt(i), left, top, out)
    }

    /**
     * Sums top offsets from v up to root. Scroll offsets are not counted, and if root is not an
     * ancestor the loop runs to the top of the tree.
     */
    private fun topOf(root: View, v: View): Int {
        var top = 0
        var view: View? = v
        while (view != null && view !== root) {
            top += view.top
            view = view.parent as? View
        }
        return top
    }

    @Test
    fun everyScreenShowsItsTopBarFirstAndKeepsWhatTheCodeBindsOnScreen() {
        // The theme must be set before setup creates the activity, so that AppCompat widgets in
        // every layout inflate under the app's theme.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        // The relative path means the test must run from the module directory. Only screen layouts
        // are kept.
        val screens = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
            .filter { it.startsWith("activity_") || it == "my_layout" || it == "img_activity" }
        // This guards against a wrong or empty folder letting every later check pass with nothing
        // checked.
        assertTrue(screens.size > 30)
        for (name in screens) {
            val frame = FrameLayout(host)
            // getIdentifier gives 0 for an unknown layout name, and inflating 0 throws.
            host.layoutInflater.inflate(host.resources.getIdentifier(name, "layout", host.packageName), frame, true)
            // Exact specs give match_parent children the full 1080 × 2340.
            frame.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            frame.layout(0, 0, width, height)
            val off = mutableListOf<String>()
            // The walk starts at the inflated root, because the frame has no id and sits at 0, 0.
            offScreen(frame.getChildAt(0), 0, 0, off)
            assertEquals("$name: views past the screen", emptyList<String>(), off)
            // The top bar, a Toolbar or the bar that holds the back button, comes first.
            val toolbar = frame.findViewById<Toolbar>(host.resources.getIdentifier("toolbar", "id", host.packageName))
            // Only a visible toolbar is checked, and it must be at 0 from the frame's top.
            if (toolbar != null && toolbar.visibility == View.VISIBLE) assertEquals("$name: toolbar", 0, topOf(frame, toolbar))
            val back = frame.findViewById<View>(host.resources.getIdentifier("btn_return", "id", host.packageName))
            // A back button at top 40 and 120 high ends at 160, which is within 168, so it passes.
            if (back != null) assertTrue("$name: back button in the top bar", topOf(frame, back) + back.height <= bar)
        }
    }

    /**
     * A bitmap is sampled at its centre pixel. Any other drawable, or null, fails the test.
     */
    private fun colourOf(background: Drawable?): Int = when (background) {
        is ColorDrawable -> background.color
        is BitmapDrawable -> background.bitmap.getPixel(background.bitmap.width / 2, background.bitmap.height / 2)
        else -> throw AssertionError("no plain background: $background")
    }

    /** WCAG's contrast ratio of two opaque colours. */
    private fun contrast(a: Int, b: Int): Double {
        // Each channel is linearised by the sRGB curve and then weighted, so white gives 1.0 and
        // black gives 0.0.
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (hi, lo) = listOf(luminance(a), luminance(b)).sortedDescending()
        // The 0.05 offsets keep the ratio finite: white on black gives 1.05 / 0.05 = 21.
        return (hi + 0.05) / (lo + 0.05)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun gridCellsKeepTheirTextReadableAndTheChosenFormatStandsOut() {
        Host.setUp()
        val song = Host.make(Host.music, "song.mp3")
        val app = RuntimeEnvironment.getApplication()
        val format = Robolectric.buildActivity(AudioFormatActivity::class.java,
            Intent(app, AudioFormatActivity::class.java).putExtra("INTENT_KER", song.path)).setup().get()
        // Running posted work first means the grid has its cells before they are read.
        idle()
        // The format grid (FlagDialgItemAdapter): the chosen format dark on light, the others white on dark.
        val grid = format.binding.rlList
        // Only cells that are laid out as children of the grid are read.
        val cells = (0 until grid.childCount).map { FormatItemLayBinding.bind(grid.getChildAt(it)).flagText }
        assertEquals(6, cells.size)
        for (cell in cells) {
            assertTrue("${cell.text} readable", contrast(cell.currentTextColor, colourOf(cell.background)) >= 4.5)
        }
        val grounds = cells.groupBy { colourOf(it.background) }
        // Grouping the cells by background colour must give two groups, one of a single cell and
        // one of five.
        assertEquals("one chosen cell, unlike the rest", listOf(1, 5), grounds.values.map { it.size }.sorted())
        // With exactly two groups, the first and last keys are the two grounds, and they must
        // differ by a ratio of at least 3.
        assertTrue(contrast(grounds.keys.first(), grounds.keys.last()) >= 3)

        // The PDF page sizes (RateAdapter): accent name and grey size on each row's ground.
        val dialog = PdfSizeDialog(format, object : PdfSizeDialog.PdfSizeListener {
            override fun onSizeSelected(width: Float, height: Float) {}
        })
        dialog.show()
        idle()
        val sizes = dialog.binding.viewRecyclerView
        assertTrue(sizes.childCount > 0)
        for (i in 0 until sizes.childCount) {
            val row = ItemRateBinding.bind(sizes.getChildAt(i))
            // Each row is checked against its own viewSelect background, so rows with different
            // grounds are each held to 3:1.
            val ground = colourOf(row.viewSelect.background)
            for (text: TextView in listOf(row.tvNumber, row.tvSzie)) {
                assertTrue("${text.text} readable", contrast(text.currentTextColor, ground) >= 3)
            }
        }
        dialog.dismiss()
    }
}
