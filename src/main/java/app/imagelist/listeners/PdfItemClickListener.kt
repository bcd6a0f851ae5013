/*
 * Handles taps and long presses on the PDF image list: a tap toggles one row's checked state, and
 * a long press starts drag selection from that row and consumes the event by returning true.
 */
package app.imagelist.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity

class PdfItemClickListener(private val activity: ImgPdfActivity):
    OnItemClickListener,OnItemLongClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.adapter!!.toggleChecked(position)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        activity.dragTouchListener!!.startDragSelection(position)
        return true
    }

}
