/*
 * Reacts to the FFmpeg run that draws the spectrum image for AudioCutActivity. On failure it shows
 * a message through the activity's hint dialog. On finish, Glide loads the file at dstPath into
 * viewIm on the main thread. Progress reports are ignored.
 */
package listeners

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.talritor.formatconversion.ui.activity.audio.AudioCutActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.ffmpeg.FfmpegExecutor

class AudioCutSpectrumCallback(private val activity: AudioCutActivity) : FfmpegExecutor.ExecutionListener {

    override fun onError() {
        activity.lifecycleScope.launch { activity.hintDialog.value.showMessage("频谱图获取失败!") }
    }

    override fun onProgress(progress: Int) {}

    override fun onFinish() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            Glide.with(activity).load(activity.dstPath).into(activity.binding.viewIm)
        }
    }
}
