/*
 * Mirrors the size slider into the activity: every progress change is stored in maxSizeKb and
 * shown in the label with a k suffix.
 */
package app.imagelist.listeners

import android.widget.SeekBar
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity

class SizeSeekBarListener(private val activity: ImageZipActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        activity.maxSizeKb = progress
        activity.binding.tvSize.text = "压缩大小${activity.maxSizeKb}k"
    }

    /**
     * Touch start and stop do nothing; the value is committed on each change.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}
