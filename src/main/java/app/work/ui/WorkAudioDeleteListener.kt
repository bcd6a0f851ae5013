/*
 * Carries out a confirmed delete of the audio items selected in the work fragment, then leaves
 * selection mode. Each selected path is deleted through FileTools and its item dropped from
 * audioList. Then the selection is cleared, the adapter rebinds with checkboxes hidden, and 0 is
 * posted on DELETE_WORK.
 */
package app.work.ui

import com.talritor.formatconversion.ui.activity.work.WorkAudioFragment
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import app.io.FileTools
import android.view.View

class WorkAudioDeleteListener(
    private val fragment: WorkAudioFragment
) : ConfirmDialog.ConfirmActionListener {

    /**
     * The selection is cleared only after the loop, because the loop reads selectedAudioList by
     * index.
     */
    override fun onConfirm() {
        val workFragment = fragment
        // 删除操作
        // 遍历选中的音频列表
        for (i in workFragment.selectedAudioList.indices) {
            // 删除音频文件
            FileTools.deleteFile(workFragment.selectedAudioList[i].path)
            // 从媒体库中删除对应的音频文件
            FileTools.removeAudioByPath(
                workFragment.requireActivity(),
                workFragment.selectedAudioList[i].path
            )
            // 从音频列表中移除已删除的音频文件
            workFragment.audioList.remove(workFragment.selectedAudioList[i])
        }
        // 清空选中的音频列表
        workFragment.selectedAudioList.clear()
        // 更新音频适配器的数据
        workFragment.audioAdapter!!.setList(workFragment.audioList)
        // 隐藏视图容器
        workFragment.binding.viewMake.visibility = View.GONE
        // 设置适配器为不可选择模式
        val audioAdapter = workFragment.audioAdapter!!
        audioAdapter.checkVisible = false
        audioAdapter.notifyDataSetChanged()
        // 退出选择模式
        workFragment.selectMode = false
        // 发送删除完成的事件
        LiveDataBus.get("DELETE_WORK").post(0)
    }

    /**
     * Cancelling leaves selection mode and the selected items as they are.
     */
    override fun onCancel() {
    }
}
