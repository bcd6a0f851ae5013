/*
 * Converts the compression seek bar's progress into a ratio and shows the estimated compressed
 * size.
 */
package app.video.listeners

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.widget.SeekBar
import com.talritor.formatconversion.ui.activity.video.VideoZipActivity

class VideoZipSeekBarListener(val activity: VideoZipActivity) : SeekBar.OnSeekBarChangeListener {
    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is read as a percentage: a progress of 40 gives 0.4.
        activity.compressRatio = progress / 100f
        activity?.compressRatio = activity!!.compressRatio
        // A 10,000,000-byte file at 0.4 gives 4,000,000 bytes, and toLong drops any fraction
        // before the size is formatted.
        activity?.binding?.afterZip?.text = Formatter.formatFileSize(activity, (activity!!.fileSize * activity!!.compressRatio).toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}


}
