/*
 * Passes a bottom dialog's item events back to PhoneAudioFileListActivity. A reorder replaces the
 * activity's moveList, and an item change toggles the matching row's check state.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.view.View
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.ui.adapter.BottomDialog02

class BottomDialogCallback(private val activity: PhoneAudioFileListActivity) : BottomDialog02.ItemMoveListener {
    override fun onListReordered(moveList: ArrayList<FileInfo>) {
        // Clearing and then copying lets the activity keep its own list object while the contents
        // take the dialog's new order.
        activity.moveList.clear()
        activity.moveList.addAll(moveList)
    }

    override fun onItemChanged(item: FileInfo) {
        val size = activity.list.size
        for (i in 0 until size) {
            val e = activity.list.get(i)
            // Rows are matched by file path, and every matching row flips its flag, so duplicate
            // paths would all toggle together.
            if (e.data!!.filePath == item!!.filePath) {
                e.data!!.isCheck = !e.data!!.isCheck
                activity.fileAdapter!!.notifyItemChanged(i)
            }
        }
        activity.binding.imageNumber.text= "已选(" + activity.getCheckedItems()!!.size + ")"
        // When no row is left checked, the selection bar is hidden and the dialog is closed.
        if (activity.getCheckedItems()!!.size < 1) {
            activity.binding.llbom.visibility = View.GONE
            activity.mBottomDialog.dismiss()
        }
    }
}
