/*
 * When the task succeeds, reloads the activity's current folder. currentFolder must be non-null by
 * then, or the !! throws.
 */
package com.talritor.formatconversion.ui.activity.audio

import app.filetools.TaskCallback

class PhoneAudioListCallback(private val listActivity: PhoneAudioFileListActivity) : TaskCallback {
    override fun success() {
        listActivity.loadFolder(listActivity.currentFolder!!)
    }
}
