/*
 * Handles taps and long presses on the multi-image grid: a tap toggles one row's checked state and
 * shows the top bar while any row stays checked, and a long press shows the top bar and hands that
 * row to the activity's drag-select listener as the starting point.
 */
package app.imagelist.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.talritor.formatconversion.databinding.ActivityImgMultiListBinding
import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity

class MultiItemClickListener(private val activity: ImgMultipleActivity):
    OnItemClickListener,OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.adapter!!.toggleChecked(position)
        // A null checked-position set counts as zero rows, so the top bar hides.
        val size = activity.adapter?.checkedPositions?.size ?: 0
        with(activity.binding as ActivityImgMultiListBinding){
            if (size > 0) {
                topView.visibility = View.VISIBLE
            } else {
                topView.visibility = View.GONE
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        (activity.binding as ActivityImgMultiListBinding).topView.visibility = View.VISIBLE
        activity.dragSelectTouchListener!!.startDragSelection(position)
        return true
    }

}
