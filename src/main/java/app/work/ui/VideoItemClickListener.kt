/*
 * Handles taps and long presses on the fragment's video items. A long press turns on select mode
 * in the adapter and the fragment and shows the overlay. While select mode is on, a tap toggles
 * that item's select flag and its place in selectedVideoList. Otherwise a tap opens the video's
 * path in VideoShowActivity.
 */
package app.work.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.talritor.formatconversion.databinding.WorkVideoBinding
import com.talritor.formatconversion.ui.activity.video.VideoShowActivity
import com.talritor.formatconversion.ui.activity.work.WorkVideoFragment
import com.talritor.formatconversion.utils.LiveDataBus

class VideoItemClickListener(private val fragment: WorkVideoFragment) : OnItemClickListener,
    OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.selectMode) {
            // The flag and the list membership are flipped together so the two stay in step.
            val isSelect = fragment.videoList[position].select
            if (isSelect) {
                fragment.videoList[position].select = false
                fragment.selectedVideoList.remove(fragment.videoList[position])
            } else {
                fragment.videoList[position].select = true
                fragment.selectedVideoList.add(fragment.videoList[position])
            }
            // Posts the new count of selected items, for example 3 after a third item is picked.
            LiveDataBus.channel<Int?>("ITEM_SELECT").post(fragment.selectedVideoList.size)
            fragment.videoAdapter!!.notifyItemChanged(position)
        } else {
            VideoShowActivity.Launcher.start(fragment.requireActivity(), fragment.videoList[position].path)
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        LiveDataBus.channel<String?>("ITEM_LONG_CLICK_LISTENER_VIDEO").post("ITEM_LONG_CLICK_LISTENER_VIDEO")
        (fragment.binding as WorkVideoBinding).viewMake.visibility = View.VISIBLE
        fragment.videoAdapter!!.selectMode = true
        fragment.videoAdapter!!.notifyDataSetChanged()
        fragment.selectMode = true
        // Returning true consumes the long press.
        return true
    }
}
