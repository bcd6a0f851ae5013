/*
 * Deletes every image in the fragment's selection, both as a file and through the activity, and
 * drops each from the shown list, then leaves select mode. It works on the fragment's lists,
 * adapter and flags directly, so the adapter must exist before the dialog is confirmed.
 */
package app.work.ui

import android.view.View
import com.talritor.formatconversion.databinding.WorkImageListBinding
import com.talritor.formatconversion.ui.activity.work.WorkImgFragment
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import app.io.FileTools

class ImgDeleteConfirm(private val fragment: WorkImgFragment) : ConfirmDialog.ConfirmActionListener {
    override fun onConfirm() {
        for (i in fragment.selectedImgList.indices) {
            FileTools.deleteFile(fragment.selectedImgList[i].path)
            FileTools.deleteFileByPath(fragment.requireActivity(), fragment.selectedImgList[i].path)
            fragment.imgList.remove(fragment.selectedImgList[i])
        }
        // The selection is cleared only after the loop, so the loop's indices stay valid while it
        // runs.
        fragment.selectedImgList.clear()
        fragment.imgAdapter!!.setList(fragment.imgList)
        LiveDataBus.channel<Int?>("DELETE_WORK").post(0)
        (fragment.binding as WorkImageListBinding).viewMake.visibility = View.GONE
        fragment.imgAdapter!!.checkVisible = false
        fragment.imgAdapter!!.notifyDataSetChanged()
        fragment.selectMode = false
    }

    override fun onCancel() {
    }
}
