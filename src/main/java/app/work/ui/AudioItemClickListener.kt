/*
 * Handles taps on the fragment's audio list, reading and changing its selectMode flag and lists. A
 * long press switches on selection mode by showing the container and the checkboxes. After that
 * each tap flips one item's select flag, keeps selectedAudioList in step and posts the new count.
 * Outside selection mode a tap opens the player for the item's path.
 */
package app.work.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.talritor.formatconversion.ui.activity.audio.AudioShowActivity
import com.talritor.formatconversion.ui.activity.work.WorkAudioFragment
import com.talritor.formatconversion.utils.LiveDataBus

class AudioItemClickListener(
    private val fragment: WorkAudioFragment
) : OnItemClickListener, OnItemLongClickListener {

    /**
     * position is used directly as an index into fragment.audioList, so that list must be in the
     * adapter's order.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 检查是否在选择模式
        if (fragment.selectMode) {
            // 获取当前项的选择状态
            val isSelected = fragment.audioList[position].select
            // 获取当前已选中的音频列表
            val selectedList = fragment.selectedAudioList

            // 切换选择状态并更新列表
            if (isSelected) {
                fragment.audioList[position].select = false
                // Add and remove keep selectedAudioList in step with each item's select flag, so
                // the posted count matches the checked rows.
                selectedList.remove(fragment.audioList[position])
            } else {
                fragment.audioList[position].select = true
                selectedList.add(fragment.audioList[position])
            }

            // 更新选中项数量
            LiveDataBus.get("ITEM_SELECT").post(selectedList.size)

            // 刷新当前项的视图
            fragment.audioAdapter!!.notifyItemChanged(position)
        } else {
            // 非选择模式下，启动音频播放页面
            AudioShowActivity.AudioShowLauncher.start(
                fragment.requireActivity(), fragment.audioList[position].path
            )
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // 发送长按监听事件
        LiveDataBus.get("ITEM_LONG_CLICK_LISTENER_AUDIO").post("ITEM_LONG_CLICK_LISTENER_AUDIO")

        // 获取绑定对象
        val binding = fragment.binding

        // 显示视图容器
        binding.viewMake.visibility = View.VISIBLE

        // 设置适配器为可选择模式
        val audioAdapter = fragment.audioAdapter!!
        // Every row has to show its checkbox, so the whole list is rebound rather than one item.
        audioAdapter.checkVisible = true
        audioAdapter.notifyDataSetChanged()
        // Set last; from now on a tap toggles selection instead of opening the player.
        fragment.selectMode = true

        // 返回 true 表示长按事件已处理
        return true
    }
}
