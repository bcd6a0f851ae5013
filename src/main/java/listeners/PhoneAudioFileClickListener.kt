/*
 * Handles the toolbar actions of the phone audio file list, and the action code passed in decides
 * the behavior: 0 sort, 1 home folder, 2 toggle select-all, 3 delete, 4 convert, anything else
 * share. It reads and changes the activity's state directly: the item list, each item's check
 * flag, the isAllSelected flag, the adapter and the bottom bar views. Sorting, deletion and
 * sharing are handed to dialogs that get callback objects built on the activity. Conversion opens
 * either the batch or the single-file activity, depending on how many items are checked.
 */
package listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.ui.activity.audio.AudioBatchFormatActivity
import com.talritor.formatconversion.ui.activity.audio.AudioFormatActivity
import com.talritor.formatconversion.ui.activity.audio.BottomDialogCallback
import com.talritor.formatconversion.ui.activity.audio.ConfirmListener
import com.talritor.formatconversion.ui.activity.audio.SortListener
import com.talritor.formatconversion.ui.activity.audio.PhoneAudioFileListActivity
import com.talritor.formatconversion.ui.adapter.BottomDialog02
import com.talritor.formatconversion.utils.SortDialog02
import com.talritor.formatconversion.view.ConfirmDialog
import app.lazy.CommonUtils

class PhoneAudioFileClickListener(activity: PhoneAudioFileListActivity, action: Int) : View.OnClickListener {
    private val activity: PhoneAudioFileListActivity
    private val action: Int

    init {
        this.activity = activity
        this.action = action
    }

    override fun onClick(v: View) {
        when (action) {
            0 //排序
            -> {
                val dialog = SortDialog02(activity, SortListener(activity))
                dialog.show()
            }
            1 //主目录
            -> {
                // rootFolder must be set, or this throws. Reloading the root shows no selection,
                // so the counter is reset to 0 and the bottom bar is hidden.
                val homePath = activity.rootFolder!!.path
                activity.navigate(homePath)
                activity.loadFolder(activity.rootFolder!!)
                activity.binding.imageNumber.text = "已选(0)"
                activity.binding.llbom.setVisibility(View.GONE)
            }
            2 //全选
            -> {
                // isAllSelected picks the direction. When it is set, every item is unchecked;
                // otherwise every item is checked. The flag flips after the adapter refresh.
                if (activity.isAllSelected) {
                    if (null == activity.list || activity.list!!.isEmpty()) {
                    } else {
                        val items = activity.list!!
                        val items2: Int = items.size
                        for (i in 0 until items2) {
                            items[i].data!!.isCheck = false
                        }
                    }
                    activity.binding.imageNumber.text = "已选(0)"
                    activity.binding.all.text = "全选"
                    activity.binding.llbom.setVisibility(View.GONE)
                } else {
                    if (null == activity.list || activity.list!!.isEmpty()) {
                    } else {
                        val items = activity.list!!
                        val items2: Int = items.size
                        for (i in 0 until items2) {
                            items[i].data!!.isCheck = true
                        }
                    }
                    // Counts every item in the list. For example, 12 items show 已选(12), and a null
                    // list shows 0.
                    activity.binding.imageNumber.text = "已选(" + (activity.list?.size ?: 0) + ")"
                    activity.binding.all.text = "取消全选"
                }
                // One full refresh after the loop redraws every changed check box.
                activity.fileAdapter!!.notifyDataSetChanged()
                activity.isAllSelected = !activity.isAllSelected
            }
            3 //删除
            -> {
                // The checked paths are collected only to decide whether anything is selected.
                // They are not passed on to the confirm dialog.
                var filePathList: ArrayList<String>? = ArrayList()
                if (activity.list == null || activity.list!!.isEmpty()) {
                    filePathList = null
                } else {
                    val size: Int = activity.list!!.size
                    for (i in 0 until size) {
                        if (activity.list!![i].data!!.isCheck) {
                            filePathList!!.add(activity.list!![i].data!!.filePath!!)
                        }
                    }
                }
                // A null list (no items) and an empty result (nothing checked) end in the same
                // toast.
                if (filePathList.isNullOrEmpty()) {
                    CommonUtils.showToast(activity, "请选择文件！")
                } else {
                    val confirmDialog = ConfirmDialog(activity, ConfirmListener(activity))
                    confirmDialog.showMessage("提示", "确定删除已选文件？", "确定")

                }
            }
            4 //转换
            -> {
                // getCheckedItems must not return null here, or the assertion throws.
                val fileList: ArrayList<FileInfo> = activity.getCheckedItems()!!
                // With no checked file a toast shows. Otherwise conversion happens only when
                // intentKey equals "AUIDO_TAG_FORMAT"; with any other key the click does nothing.
                if (fileList.size < 1) {
                    CommonUtils.showToast(activity, "请选择文件！")
                } else if (activity.intentKey == "AUIDO_TAG_FORMAT") {

                    //计算所选文件数量
                    val audioSize = CommonUtils.getCheckedItems(
                        activity.list
                    )!!.size
                    // More than one checked file, for example 3, goes to the batch screen as a
                    // parcelable list with type "-1". Exactly one file goes to the single-file
                    // screen with only its path.
                    if (audioSize > 1) {
                        val fileList1: ArrayList<FileInfo>? = activity.getCheckedItems()
                        //跳转至批量转换界面
                        val bundle = Bundle()
                        val intent = Intent(activity, AudioBatchFormatActivity::class.java)
                        bundle.putParcelableArrayList("INTENT_KER", fileList1)
                        bundle.putString("type", "-1")
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    } else {
                        //跳转至单文件转换界面
                        val fileInfo: FileInfo? = CommonUtils.getCheckedItems(activity.list)!![0]
                        // The first checked item's path is sent under the same "INTENT_KER" key
                        // that the batch case uses for its list.
                        activity.startActivity(
                            Intent(activity, AudioFormatActivity::class.java).putExtras(
                                bundleOf(
                                    "INTENT_KER" to fileInfo?.filePath
                                )
                            )
                        )
                    }


                }
            }
            else //分享
            -> {
                // The cast throws if getCheckedItems returns null.
                val list = activity.getCheckedItems() as ArrayList<FileInfo>
                // The dialog receives the checked files and a callback built on the activity, and
                // it is kept in the activity's mBottomDialog field.
                activity.mBottomDialog = BottomDialog02(activity, list, BottomDialogCallback(activity))
            }
        }
    }
}
