/*
 * Checks SortComparator by sorting three fixed media records under each key number and comparing
 * the resulting id order. It then checks the keys that order file-list items by name. The fixtures
 * give newest first as a, c, b. Longest and largest first both give b, c, a. Names descending give
 * c, b, a.
 */
package app.comparator

import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.bean.MultipleItem
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Collections

/** The sort keys the media lists pass: longest, newest, largest first; names descending. */
class SortComparatorTest {

    private val a = MediaInfo(1, "/m/a.mp3", lastModified = 300, size = 10, duration = 2000, displayName = "a.mp3", play = false, select = false)
    private val b = MediaInfo(2, "/m/b.mp3", lastModified = 100, size = 30, duration = 9000, displayName = "b.mp3", play = false, select = false)
    private val c = MediaInfo(3, "/m/c.mp3", lastModified = 200, size = 20, duration = 5000, displayName = "c.mp3", play = false, select = false)

    /**
     * Collections.sort sorts the fresh list in place. Only ids are compared, as Longs, hence 2L
     * and not 2 in the expectations.
     */
    private fun sorted(key: Int) = arrayListOf(a, b, c).also { Collections.sort(it, SortComparator(key)) }.map { it.id }

    @Test
    fun mediaKeys() {
        for (key in listOf(5, 11, 21, 26)) assertEquals("key $key", listOf(2L, 3L, 1L), sorted(key))
        for (key in listOf(6, 12, 14, 17, 22, 25)) assertEquals("key $key", listOf(1L, 3L, 2L), sorted(key))
        for (key in listOf(7, 10, 13, 16, 23, 24)) assertEquals("key $key", listOf(2L, 3L, 1L), sorted(key))
        // These keys order by name descending: c.mp3, b.mp3, a.mp3.
        for (key in listOf(15, 18, 27)) assertEquals("key $key", listOf(3L, 2L, 1L), sorted(key))
    }

    @Test
    fun fileItemKeysSortByNameDescending() {
        // Only the file name differs between items. The 2 and the other FileInfo fields are the
        // same for every one.
        fun item(name: String) = MultipleItem(2, FileInfo(name, "/d/$name", 1, false, "mp4", "", 0, false, false, 0))
        for (key in listOf(9, 19, 20)) {
            val list = arrayListOf(item("b.mp4"), item("c.mp4"), item("a.mp4"))
            Collections.sort(list, SortComparator(key))
            assertEquals("key $key", listOf("c.mp4", "b.mp4", "a.mp4"), list.map { it.data!!.fileName })
        }
    }
}
