/*
 * Connects the drag-select handler to the multi-select list by reading and writing the adapter's
 * checkedPositions set. The handler reports swept ranges through selectRange, which adds or
 * removes every position in the range and then refreshes those rows. getSelection hands the
 * handler that same set, so both sides share one selection state.
 */
package app.video.listeners

import com.talritor.formatconversion.ui.activity.video.VideoMultiListActivity
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectHandler

class VideoMultiDragListener(val activity: VideoMultiListActivity) : DragSelectHandler.DragSelectCallback {


    override fun selectRange(start: Int, end: Int, isSelected: Boolean) {
        activity?.adapter?.run {
            // The range is inclusive: start 2 and end 5 touch positions 2, 3, 4 and 5, and the
            // refresh covers 4 rows. If start is greater than end, the loop does nothing.
            for (i in start..end) {
                if (isSelected) {
                    checkedPositions.add(i)
                } else {
                    checkedPositions.remove(i)
                }
            }
            notifyItemRangeChanged(start, end - start + 1)
        }
    }

    override fun getSelection(): HashSet<Int>?{
        // This returns the adapter's own set rather than a copy, so any change the handler makes
        // also changes the adapter's checks.
        return activity?.adapter?.checkedPositions
    }
}
