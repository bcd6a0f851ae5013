/*
 * On task success, reloads the activity's current folder; currentFolder must not be null at that
 * point.
 */
package com.talritor.formatconversion.ui.activity.video

import app.filetools.TaskCallback

class PhoneVideoFileListCallback(private val activity: PhoneVideoFileListActivity) :
    TaskCallback {
    override fun success() {
        activity.loadFolder(activity.currentFolder!!)
    }

}
