/*
 * Maps the volume slider of AudioCutActivity to a gain, where progress 100 gives 1.0 and 150 gives
 * 1.5. It labels the gain as a percentage and then makes the same updateSpeed call the speed
 * slider uses.
 */
package listeners

import android.widget.SeekBar
import com.talritor.formatconversion.ui.activity.audio.AudioCutActivity

class AudioCutVolumeListener(private val activity: AudioCutActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // 音量放大
        activity.volume = seekBar.progress.toFloat() / 100
        activity.binding.tvVoiceVolume.text = "音量：" + progress + "%"
        activity.updateSpeed()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
