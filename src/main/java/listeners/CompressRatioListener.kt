/*
 * Tracks the compression-ratio seek bar on the audio screen. Each move stores the position as the
 * activity's compressRatio and refreshes the estimated size label.
 */
package listeners

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.widget.SeekBar
import com.talritor.formatconversion.databinding.ActivityAudioZipBinding
import com.talritor.formatconversion.ui.activity.audio.AudioZipActivity

/**
 * 压缩比变化监听器
 *
 * @param audioZipActivity AudioZipActivity 实例
 */
class CompressRatioListener(@JvmField val audioZipActivity: AudioZipActivity) : SeekBar.OnSeekBarChangeListener {
    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is read as a percentage, so 40 gives 0.4, and a 10,000,000-byte file shows an
        // estimate of 4,000,000 bytes.
        audioZipActivity.compressRatio = progress / 100f
        (audioZipActivity.binding as ActivityAudioZipBinding).afterZip.text =
                Formatter.formatFileSize(audioZipActivity,
                    (audioZipActivity.fileSize * audioZipActivity.compressRatio).toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
