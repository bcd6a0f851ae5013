/*
 * Handles taps in a file browser that lets the user pick files for batch work, reading and
 * changing the hosting activity's shared state: items, fileAdapter, binding, pathSegments and
 * path. With mode 0, tapping a file entry (itemType 2) or its child control toggles that entry's
 * isCheck flag, allowing at most 10 checked entries. It then refreshes the row, the selected-count
 * label, the bottom bar and the select-all label and flag. Tapping any other entry opens it as a
 * folder, and with any other mode the tapped breadcrumb position is turned back into a folder path
 * and loaded.
 */
package app.video.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talritor.formatconversion.databinding.ActivityPhoneFileListBinding
import com.talritor.formatconversion.ui.activity.video.PhoneVideoFileListBatchActivity
import app.lazy.CommonUtils
import java.io.File

class PhoneFileListClickListener(
    val m: PhoneVideoFileListBatchActivity,
    val mode: Int //0表示文件列表条目点击，其他表示路径层级点击
): OnItemClickListener, OnItemChildClickListener {
    /**
     * Only the child view with the one id below is handled; child clicks on any other view fall
     * through and do nothing.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 条目内的选择控件
        if (view.id == 2131362208) {
            // 限制文件选择个数为10个
            if (!m.items[position].data!!.isCheck) {
                // The cap is checked only when the entry is about to become checked, so unchecking
                // always works even with 10 entries already selected.
                var sumList = ArrayList<String>()
                if (m.items.size != 0) {
                    // Every entry must have non-null data, and every checked entry a non-null
                    // filePath, or the !! operators throw.
                    sumList = m.items.mapNotNull { data ->
                        if (data.data!!.isCheck) data.data!!.filePath!! else null
                    }.toCollection(ArrayList())
                }
                // Example: with 10 entries checked, tapping an 11th shows the toast and returns
                // before any state or UI changes.
                if (sumList.size >= 10) {
                    CommonUtils.showToast(m, "所选文件不得超过10个！")
                    return
                }
            }
            //切换选中状态
            m.items[position].data!!.isCheck = !m.items[position].data!!.isCheck
            // Only this row is redrawn, which is enough for its check mark to show the toggled
            // state.
            m.fileAdapter!!.notifyItemChanged(position)

            // The bottom bar is shown only for the VIDEO_TAG_FORMAT intent key, but it is hidden
            // whenever nothing is checked, whatever the key.
            if (CommonUtils.getCheckedPaths(m.items)!!.isNotEmpty()) {
                if (m.intentKey == "VIDEO_TAG_FORMAT") {
                    (m.binding as ActivityPhoneFileListBinding).llbom.visibility = View.VISIBLE
                }
            } else {
                (m.binding as ActivityPhoneFileListBinding).llbom.visibility = View.GONE
            }
            (m.binding as ActivityPhoneFileListBinding).imageNumber.text = "已选(" + CommonUtils.getCheckedPaths(m.items)!!.size + ")"
            // isAllChecked and the toggle text follow from comparing the checked count with the
            // size of the whole m.items list, so the button offers the opposite action.
            if (CommonUtils.getCheckedPaths(m.items)!!.size == m.items.size) {
                m.isAllChecked = true
                (m.binding as ActivityPhoneFileListBinding).all.text = "取消全选"
            } else {
                m.isAllChecked = false
                (m.binding as ActivityPhoneFileListBinding).all.text = "全选"
            }
            return
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Mode is fixed at construction, so one instance serves either the file list or the path
        // bar, never both.
        when(mode){
            0 -> {
                // 类型2为文件，其余为文件夹
                if(m.items[position].itemType == 2){
                    // 限制文件选择个数为10个
                    if (!m.items[position].data!!.isCheck) {
                        var sumList = ArrayList<String>()
                        if (m.items.size != 0) {
                            sumList = m.items.mapNotNull { data ->
                                if (data.data!!.isCheck) data.data!!.filePath!! else null
                            }.toCollection(ArrayList())
                        }
                        if (sumList.size >= 10) {
                            CommonUtils.showToast(m, "所选文件不得超过10个！")
                            return
                        }
                    }
                    //切换选中状态
                    m.items[position].data!!.isCheck = !m.items[position].data!!.isCheck
                    m.fileAdapter!!.notifyItemChanged(position)
                    if (CommonUtils.getCheckedPaths(m.items)!!.isNotEmpty()) {
                        if (m.intentKey == "VIDEO_TAG_FORMAT") {
                            (m.binding as ActivityPhoneFileListBinding).llbom.visibility = View.VISIBLE
                        }
                    } else {
                        (m.binding as ActivityPhoneFileListBinding).llbom.visibility = View.GONE
                    }
                    (m.binding as ActivityPhoneFileListBinding).imageNumber.text = "已选(" + CommonUtils.getCheckedPaths(m.items)!!.size + ")"
                    if (CommonUtils.getCheckedPaths(m.items)!!.size == m.items.size) {
                        m.isAllChecked = true
                        (m.binding as ActivityPhoneFileListBinding).all.text = "取消全选"
                    } else {
                        m.isAllChecked = false
                        (m.binding as ActivityPhoneFileListBinding).all.text = "全选"
                    }
                }else{
                    (m.binding as ActivityPhoneFileListBinding).imageNumber.text = "已选(" + 0 + ")"
                    // Path segments are updated before the folder loads, so the breadcrumb matches
                    // the folder whose contents are shown.
                    m.updatePathSegments(m.items[position].data!!.filePath!!)
                    m.loadFolder(File(m.items[position].data!!.filePath!!))
                    (m.binding as ActivityPhoneFileListBinding).llbom.visibility = View.GONE
                }
                return
            }else -> {
            // 拼接到点击层级为止的各级文件夹名称
            var fileNameEnd = ""
            // Position must be below pathSegments.size. Example: pathSegments ["a","b","c"] with
            // position 1 gives "/a/b", so the path is path + "/a/b".
            for (index in 0..position) {
                fileNameEnd += "/" + m.pathSegments[index]
            }
            // m.path is the root that pathSegments are relative to, so the rebuilt path is always
            // that root plus the tapped prefix.
            val fileStart = m.path
            val fullFilePath = fileStart + fileNameEnd
            // The same updatePathSegments-then-loadFolder order as in the folder branch keeps the
            // breadcrumb and the listing in step.
            m.updatePathSegments(fullFilePath)
            m.loadFolder(File(fullFilePath))
            (m.binding as ActivityPhoneFileListBinding).imageNumber.text =
                "已选(" + 0 + ")"
            (m.binding as ActivityPhoneFileListBinding).llbom.visibility = View.GONE
            return
        }
        }
    }


}
