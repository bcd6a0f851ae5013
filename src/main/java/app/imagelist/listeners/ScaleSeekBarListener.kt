/*
 * Mirrors the scale slider into the activity: every progress change, from the user or from code,
 * is stored in quality and shown as a percentage label.
 */
package app.imagelist.listeners

import android.widget.SeekBar
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity

class ScaleSeekBarListener(private val activity: ImageZipActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        activity.quality = progress
        activity.binding.tvScale.text = "压缩比例${activity.quality}%"
    }

    /**
     * Touch start and stop do nothing; the value is committed on each change.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}
