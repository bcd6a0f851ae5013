package app.comparator

import com.google.android.exoplayer2.ui.SpannedToHtmlConverter.SpanInfo
import com.itextpdf.layout.renderer.IRenderer
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.bean.MultipleItem
import java.io.File

/**
 * Comparator for several sort orders, chosen by [sortKey].
 */
class SortComparator : Comparator<Any> {
    val sortKey: Int
    /**
     * Each key casts both values to its own type, so values of another type throw
     * ClassCastException.
     */
    override fun compare(o1: Any, o2: Any): Int {
        var result = 0
        when (sortKey) {
            0 -> {
                // -1 comes before every other value; the rest ascend.
                val first = o1 as Int
                val second = o2 as Int
                if (first == -1) {
                    if (second != -1) {
                        result = -1
                    }
                } else {
                    result = if (second == -1) 1 else first - second
                }
            }
            1 -> {
                // Every pair compares as equal.
                result = 0
            }
            2 -> {
                val first = o1 as SpanInfo
                val second = o2 as SpanInfo
                // Key 2 orders by end descending, then by opening and closing tag ascending.
                result = Integer.compare(second.end, first.end)
                if (result == 0) {
                    result = first.openingTag.compareTo(second.openingTag)
                    if (result == 0) {
                        result = first.closingTag.compareTo(second.closingTag)
                    }
                }
            }
            3 -> {
                val first = o1 as SpanInfo
                val second = o2 as SpanInfo
                // Key 3 orders by start descending, then by opening and closing tag descending.
                result = Integer.compare(second.start, first.start)
                if (result == 0) {
                    result = second.openingTag.compareTo(first.openingTag)
                    if (result == 0) {
                        result = second.closingTag.compareTo(first.closingTag)
                    }
                }
            }
            4 -> {
                // Taller occupied area first.
                val firstBBox = (o1 as IRenderer).occupiedArea.bBox
                val secondBBox = (o2 as IRenderer).occupiedArea.bBox
                // Scaling by 1000 keeps height gaps below one unit from rounding to zero; heights
                // 10.2 and 10.0 give -200, so the taller sorts first.
                result = Math.round((secondBBox.height - firstBBox.height) * 1000f)
            }
            5, 11, 21, 26 -> {
                // Longest duration first.
                result = (o2 as MediaInfo).duration.compareTo((o1 as MediaInfo).duration)
            }
            6, 12, 14, 17, 22, 25 -> {
                // Most recently modified first.
                result = (o2 as MediaInfo).lastModified.compareTo((o1 as MediaInfo).lastModified)
            }
            7, 10, 13, 16, 23, 24 -> {
                // Largest size first.
                result = (o2 as MediaInfo).size.compareTo((o1 as MediaInfo).size)
            }
            8 -> {
                // Most recently modified file on disk first.
                result = File((o2 as MediaInfo).path).lastModified()
                    .compareTo(File((o1 as MediaInfo).path).lastModified())
            }
            9, 19, 20 -> {
                // File names in descending order.
                result = (o2 as MultipleItem).data!!.fileName
                    .compareTo((o1 as MultipleItem).data!!.fileName)
            }
            else -> {
                // Display names in descending order (also used for keys 15 and 18).
                result = (o2 as MediaInfo).displayName.compareTo((o1 as MediaInfo).displayName)
            }
        }
        return result
    }

    constructor(sortKey: Int) {
        this.sortKey = sortKey
    }
}
