/*
 * Handles taps on rows of the phone audio file list and on a row's clean icon. A tap on that icon,
 * or on a file row when action is non-zero, toggles the row's check flag. A new check is refused
 * once 10 files are already checked. After the toggle, the row, the bottom bar, the 已选(n) counter
 * and the select-all state are refreshed. Taps on folder rows open the folder. With action 0 the
 * list acts as a path breadcrumb: a tap rebuilds the path from mPath plus the directory names up
 * to that position and loads it.
 */
package listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.ui.activity.audio.PhoneAudioFileListActivity
import app.lazy.CommonUtils
import java.io.File

class PhoneAudioItemListener(private val activity: PhoneAudioFileListActivity, private val action: Int) :
    OnItemClickListener, OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val items = activity.list!!
        // Only the clean icon is handled; clicks on other child views do nothing.
        if (view.id == R.id.iv_group_clean) {
            // The limit applies only when checking a row, so unchecking always goes through.
            if (!items[position].data!!.isCheck) {
                var fileList: MutableList<String?>? = ArrayList()
                if (items.isEmpty()) {
                    fileList = null
                } else {
                    for (i in items.indices) {
                        if (items[i].data!!.isCheck) {
                            fileList!!.add(items[i].data!!.filePath!!)
                        }
                    }
                }
                // For example, with 10 files already checked an 11th check is refused, while 9
                // checked lets it through to make 10. items is not empty here, so fileList is
                // never null.
                if (fileList!!.size >= 10) {
                    CommonUtils.showToast(activity, "所选文件不得超过10个！")
                    return
                }
            }
            items[position].data!!.isCheck = !items[position].data!!.isCheck
            activity.fileAdapter!!.notifyItemChanged(position)
            // The selection state is recomputed from the items after every toggle instead of being
            // tracked separately.
            val list: List<FileInfo?> = CommonUtils.getCheckedItems(items)!!
            if (list.isNotEmpty()) {
                activity.binding.llbom.visibility = View.VISIBLE
            } else {
                activity.binding.llbom.visibility = View.GONE
            }
            activity.binding.imageNumber.text = "已选(" + CommonUtils.getCheckedItems(
                items
            )!!.size + ")"
            // When every item is checked, the toolbar label switches to 取消全选, so the next tap on
            // it takes the unchecking branch of the select-all action.
            if (CommonUtils.getCheckedItems(items)!!.size == items.size) {
                activity.isAllSelected = true
                activity.binding.all.text = "取消全选"
            } else {
                activity.isAllSelected = false
                activity.binding.all.text = "全选"
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (action != 0) {
            val items = activity.list!!
            // 类型 2 为文件，其余为文件夹
            if (items[position].itemType != 2) {
                // Opening a folder resets the counter and hides the bottom bar, because the new
                // listing starts with no visible selection.
                activity.binding.imageNumber.text = "已选(0)"
                activity.navigate(items[position].data!!.filePath!!)
                activity.loadFolder(File(items[position].data!!.filePath!!))
                activity.binding.llbom.visibility = View.GONE
            } else {
                if (items[position].data!!.isCheck) {
                    //取消
                } else {
                    var list: MutableList<String?>? = ArrayList()
                    if (items.isEmpty()) {
                        list = null
                    } else {
                        for (i in items.indices) {
                            if (items[i].data!!.isCheck) {
                                list!!.add(items[i].data!!.filePath!!)
                            }
                        }
                    }
                    if (list!!.size >= 10) {
                        CommonUtils.showToast(activity, "所选文件不得超过10个！")
                        return
                    }
                }
                // Same toggle and refresh steps as the clean-icon path.
                items[position].data!!.isCheck = !items[position].data!!.isCheck
                activity.fileAdapter!!.notifyItemChanged(position)
                val checkList: List<FileInfo?> = CommonUtils.getCheckedItems(items)!!
                if (checkList.isNotEmpty()) {
                    activity.binding.llbom.visibility = View.VISIBLE
                } else {
                    activity.binding.llbom.visibility = View.GONE
                }
                activity.binding.imageNumber.text = "已选(" + CommonUtils.getCheckedItems(
                    items
                )!!.size + ")"
                if (CommonUtils.getCheckedItems(items)!!.size == items.size) {
                    activity.isAllSelected = true
                    activity.binding.all.text = "取消全选"
                } else {
                    activity.isAllSelected = false
                    activity.binding.all.text = "全选"
                }
            }
        } else {
            var get = ""
            // Joins directory names from index 0 through position inclusive. For example,
            // directories [Music, Rec] at position 1 give mPath + "/Music/Rec".
            for (i in 0..position) {
                get += "/" + activity.directories[i]
            }
            val lPath = activity.mPath + get
            activity.navigate(lPath)
            activity.loadFolder(File(lPath))
            activity.binding.imageNumber.text = "已选(0)"
            activity.binding.llbom.visibility = View.GONE
        }
    }
}
