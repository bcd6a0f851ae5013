/*
 * A JzvdStd player that copies each progress value to bottomProgressBar and lets callers change
 * playback speed through setSpeeding; its completion hooks only call the base class.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

class JZVideoPlayerStandardLoopVideo : JzvdStd {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun onCompletion() {
        super.onCompletion()
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // The bar is set after the base handling, so it shows the same percent the base player
        // got.
        bottomProgressBar.progress = progress
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
    }

    /**
     * The speed goes straight to mediaInterface with no range check here.
     */
    fun setSpeeding(speed: Float) {
        mediaInterface.setSpeed(speed)
    }

}
