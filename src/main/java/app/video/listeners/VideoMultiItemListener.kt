/*
 * Handles taps on the rows of the multi-select video list. A tap on a row's show button opens that
 * video in the single-video screen. A plain tap on a row toggles its position in the adapter's
 * checkedPositions and shows the top bar only while at least one row is checked. A long press
 * shows the bar and hands the position to the activity's drag listener to start a sweep selection.
 */
package app.video.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.ui.activity.video.VideoMultiListActivity
import com.talritor.formatconversion.ui.activity.video.VideoShowActivity

class VideoMultiItemListener(val activity: VideoMultiListActivity) :
    OnItemClickListener, OnItemLongClickListener, OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows are read from the activity's adapter, not from the adapter parameter, so both must
        // hold the same data.
        val data = activity?.adapter!!.data

        when (view.id) {
            R.id.btnShow -> {
                // The cast throws ClassCastException if the row is not a MediaInfo.
                val tmp = data[position] as MediaInfo
                val tagFile = tmp.path
                val mBundle = Bundle()
                val mIntent = Intent(activity, VideoShowActivity::class.java)
                mBundle.putString("INTENT_KER", tagFile)
                mIntent.putExtras(mBundle)
                activity?.startActivity(mIntent)

            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val checked = activity?.adapter!!.checkedPositions
        if (checked.contains(position)) {
            checked.remove(position)
        } else {
            checked.add(position)
        }

        // Only the toggled row is rebound, which updates its check mark.
        activity?.adapter?.notifyItemChanged(position)

        // For example, unchecking the last checked row leaves a size of 0 and hides the bar.
        val size = activity?.adapter?.checkedPositions?.size ?: 0
        if (size > 0) {
            activity?.binding?.topView?.visibility = View.VISIBLE
        } else {
            activity?.binding?.topView?.visibility = View.GONE
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        activity?.binding?.topView?.visibility = View.VISIBLE
        // dragListener!! throws a NullPointerException if the activity has not set one up.
        activity?.dragListener!!.startDragSelection(position)
        // Returning true marks the long press as handled.
        return true
    }


}
