/*
 * Turns the speed slider of AudioCutActivity into a playback speed, shows it in tvVoiceStep and
 * asks the activity to apply it through updateSpeed.
 */
package listeners

import android.util.Log
import android.widget.SeekBar
import com.talritor.formatconversion.ui.activity.audio.AudioCutActivity
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AudioCutSpeedListener(private val activity: AudioCutActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // 设置播放的速度
        val speed = (seekBar.progress + 50).toFloat() / 100
        // Locale.ROOT keeps a dot as the decimal separator so that toFloat can parse the text.
        // FLOOR cuts the value to at most two decimals, and 1.0 formats as 1.
        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT))
        decimalFormat.roundingMode = RoundingMode.FLOOR
        activity.speed = decimalFormat.format(speed).toFloat()
        Log.e("----", activity.speed.toString() + "******" + decimalFormat.format(speed).toFloat())
        activity.binding.tvVoiceStep.text = "速度：" + activity.speed + "x"
        activity.updateSpeed()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
