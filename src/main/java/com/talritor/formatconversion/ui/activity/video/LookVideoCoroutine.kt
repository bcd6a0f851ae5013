/*
 * Posts "LOOK_VIDEO" on the bus channel of that name, opens the work list with 1, then closes the
 * conversion screen.
 */
package com.talritor.formatconversion.ui.activity.video

import com.talritor.formatconversion.ui.activity.WorkListActivity
import com.talritor.formatconversion.utils.LiveDataBus

fun lookVideo(activity: VideoBatchFormatActivity){
    LiveDataBus.with("LOOK_VIDEO").postValue(
        "LOOK_VIDEO")
    WorkListActivity.Launcher.start(activity,1)
    activity.finish()
}
