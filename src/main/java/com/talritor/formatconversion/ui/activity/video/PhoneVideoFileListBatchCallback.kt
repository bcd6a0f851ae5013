/*
 * After a file task succeeds, reloads the batch activity's current folder, which must be non-null
 * by then.
 */
package com.talritor.formatconversion.ui.activity.video

import app.filetools.TaskCallback

class PhoneVideoFileListBatchCallback(private val activity: PhoneVideoFileListBatchActivity) :
    TaskCallback {
    override fun success() {
        activity.loadFolder(activity.currentFolder!!)
    }

}
