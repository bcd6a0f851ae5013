/*
 * Bridges drag selection to the multi-image activity's adapter, forwarding range toggles and
 * exposing its checked-position set; both calls do nothing or return null while the adapter is
 * null.
 */
package app.imagelist.listeners

import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectHandler

class MultiDragSelectCallback(private val activity: ImgMultipleActivity) :
    DragSelectHandler.DragSelectCallback {
    override fun selectRange(from: Int, to: Int, checked: Boolean) {
        activity.adapter?.setRangeChecked(from, to, checked)
    }

    override fun getSelection(): HashSet<Int>? {
        return activity.adapter?.checkedPositions
    }

}
