/*
 * Handles taps on the video batch file browser's controls, with one listener per control chosen by
 * the action number it was built with. Every branch reads and writes the activity's public state
 * directly: its item list, its select-all flag, its adapter and its binding views. The activity
 * therefore has to have loaded its items and adapter before any tap arrives. Sorting and deleting
 * go to dialogs whose listeners live on the activity, and going on starts a format screen.
 */
package listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.lazy.CommonUtils
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.ui.activity.video.PhoneVideoFileListBatchActivity
import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.ui.activity.video.VideoFormatActivity
import com.talritor.formatconversion.utils.SortDialog02
import com.talritor.formatconversion.view.ConfirmDialog

/**
 * The video file browser's bar, the twin of PhoneAudioFileClickListener: 0 sort, 1 home folder,
 * 2 toggle select-all, 3 delete, any other value goes on with the checked files.
 */
class ToolbarClickListener(private val activity: PhoneVideoFileListBatchActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The sort dialog starts from the activity's current sortMode and reports the choice
            // through the activity's SortListener.
            0 -> SortDialog02(activity, activity.sortMode, PhoneVideoFileListBatchActivity.SortListener(activity)).show()
            1 -> {
                activity.updatePathSegments(activity.path)
                // This requires rootFolder to be set, since the !! throws otherwise. Afterwards
                // the count label reads zero and llbom is hidden.
                activity.loadFolder(activity.rootFolder!!)
                activity.binding.imageNumber.text = "已选(0)"
                activity.binding.llbom.visibility = View.GONE
            }
            2 -> {
                // Every row follows the new state; the flag flips after rows and labels are set.
                for (item in activity.items) {
                    // Each row takes the opposite of the current flag, so with isAllChecked false
                    // every row becomes checked. Every item must have non-null data.
                    item.data!!.isCheck = !activity.isAllChecked
                }
                // The flag still holds its old value here, so true means this tap has just cleared
                // every row.
                if (activity.isAllChecked) {
                    activity.binding.imageNumber.text = "已选(0)"
                    activity.binding.all.text = "全选"
                    activity.binding.llbom.visibility = View.GONE
                } else {
                    // With 12 items the label shows 12, and the button text switches to its undo
                    // wording.
                    activity.binding.imageNumber.text = "已选(" + activity.items.size + ")"
                    activity.binding.all.text = "取消全选"
                }
                activity.fileAdapter!!.notifyDataSetChanged()
                activity.isAllChecked = !activity.isAllChecked
            }
            3 -> {
                // Confirmation is asked only when at least one path is checked. A null result and
                // an empty one both give the toast.
                if (CommonUtils.getCheckedPaths(activity.items).isNullOrEmpty()) {
                    CommonUtils.showToast(activity, "请选择文件！")
                } else {
                    ConfirmDialog(activity, PhoneVideoFileListBatchActivity.ConfirmDeleteListener(activity))
                        .showMessage("提示", "确定删除已选文件？", "确定")
                }
            }
            else -> {
                // getCheckedFiles may return null. isNullOrEmpty treats that like an empty list
                // and smart-casts fileList to non-null for the branches below.
                val fileList: ArrayList<FileInfo>? = activity.getCheckedFiles()
                if (fileList.isNullOrEmpty()) {
                    CommonUtils.showToast(activity, "请选择文件！")
                } else if (activity.intentKey == "VIDEO_TAG_FORMAT") {
                    if (fileList.size > 1) {
                        // Several files go to the batch screen as a file list (type "-1").
                        val bundle = Bundle()
                        val intent = Intent(activity, VideoBatchFormatActivity::class.java)
                        bundle.putParcelableArrayList("INTENT_KER", fileList)
                        bundle.putString("type", "-1")
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    } else {
                        // A single file goes to the one-file screen by its path only, not as a
                        // parcelable list.
                        activity.startActivity(
                            Intent(activity, VideoFormatActivity::class.java)
                                .putExtras(bundleOf("INTENT_VIDEO_PATH" to fileList[0].filePath))
                        )
                    }
                }
            }
        }
    }
}
