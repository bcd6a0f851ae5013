/*
 * Moves the activity's video player to the seek bar's position only when the user lets go of the
 * thumb. Progress and touch-start events are ignored.
 */
package com.talritor.formatconversion.ui.activity.video

import android.widget.SeekBar

class SeekListener(private val activity: VideoRatateActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // 不需要实现
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // 不需要实现
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.binding.videoPlayer.mediaInterface.seekTo(seekBar.progress.toLong())
    }
}
