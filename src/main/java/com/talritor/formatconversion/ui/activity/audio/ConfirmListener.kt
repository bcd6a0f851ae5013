/*
 * On confirm, collects the file path of every checked row in the activity's list and hands the
 * paths to a FileDeleteTask. The task reports to a PhoneAudioListCallback for the same activity.
 * Cancelling does nothing.
 */
package com.talritor.formatconversion.ui.activity.audio

import app.filetools.FileDeleteTask
import com.talritor.formatconversion.view.ConfirmDialog

class ConfirmListener (private val activity: PhoneAudioFileListActivity) : ConfirmDialog.ConfirmActionListener {
    override fun onConfirm() {
        val list = activity.list
        val pathsToDelete = ArrayList<String>()
        if (list.isNotEmpty()) {
            list.forEach {
                if (it.data!!.isCheck) {
                    pathsToDelete.add(it.data!!.filePath!!)
                }
            }
        }
        val callback = PhoneAudioListCallback(activity)
        val fileDeleteTask = FileDeleteTask(activity, pathsToDelete, callback)
        fileDeleteTask.execute()
    }

    override fun onCancel() {
    }
}
