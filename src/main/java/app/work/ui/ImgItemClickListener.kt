/*
 * Both callbacks share selection state on the fragment: the selectMode flag, each item's select
 * flag and selectedImgList. After every toggle, the size of selectedImgList is posted on the
 * ITEM_SELECT bus channel. A long press only turns select mode on and shows the check boxes; it
 * selects nothing itself.
 */
package app.work.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.talritor.formatconversion.ui.activity.image.ImgShowActivity
import com.talritor.formatconversion.ui.activity.work.WorkImgFragment
import com.talritor.formatconversion.utils.LiveDataBus

/**
 * The image works' twin of VideoItemClickListener: in select mode a tap toggles the item,
 * otherwise it opens the image; a long press enters select mode.
 */
class ImgItemClickListener(private val fragment: WorkImgFragment) : OnItemClickListener,
    OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = fragment.imgList[position]
        if (fragment.selectMode) {
            item.select = !item.select
            // The list mirrors the flags, so a second tap removes the item again.
            if (item.select) fragment.selectedImgList.add(item) else fragment.selectedImgList.remove(item)
            LiveDataBus.get("ITEM_SELECT").post(fragment.selectedImgList.size)
            fragment.imgAdapter!!.notifyItemChanged(position)
        } else {
            ImgShowActivity.launch(fragment.requireActivity(), item.path)
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        LiveDataBus.get("ITEM_LONG_CLICK_LISTENER_IMG").post("ITEM_LONG_CLICK_LISTENER_IMG")
        fragment.binding.viewMake.visibility = View.VISIBLE
        fragment.imgAdapter!!.checkVisible = true
        fragment.imgAdapter!!.notifyDataSetChanged()
        fragment.selectMode = true
        // Select mode is set last, and returning true marks the long press as handled.
        return true
    }
}
