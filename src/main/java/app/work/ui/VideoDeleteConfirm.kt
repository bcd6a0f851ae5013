/*
 * Confirm handler that deletes the selected videos and returns the screen to normal browsing. The
 * remaining list goes to the adapter, the overlay is hidden, and both the adapter and the fragment
 * leave select mode. Last, a DELETE_WORK event is posted.
 */
package app.work.ui

import android.view.View
import com.talritor.formatconversion.databinding.WorkVideoBinding
import com.talritor.formatconversion.ui.activity.work.WorkVideoFragment
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import app.io.FileTools

class VideoDeleteConfirm(private val fragment: WorkVideoFragment) : ConfirmDialog.ConfirmActionListener {
    override fun onConfirm() {
        // Each selected entry has its file and its media-store row deleted and leaves the shown
        // list.
        for (i in fragment.selectedVideoList.indices) {
            FileTools.deleteFile(fragment.selectedVideoList[i].path)
            FileTools.deleteVideoByPath(fragment.requireActivity(), fragment.selectedVideoList[i].path)
            fragment.videoList.remove(fragment.selectedVideoList[i])
        }
        // The selection is cleared after the loop so the loop's indices stay valid.
        fragment.selectedVideoList.clear()
        fragment.videoAdapter!!.setList(fragment.videoList)
        (fragment.binding as WorkVideoBinding).viewMake.visibility = View.GONE
        fragment.videoAdapter!!.selectMode = false
        // Every row changes its look when select mode ends, so a full refresh is needed.
        fragment.videoAdapter!!.notifyDataSetChanged()
        fragment.selectMode = false
        LiveDataBus.channel<Int?>("DELETE_WORK").post(0)
    }

    override fun onCancel() {
    }
}
