package media.ffmpeg

import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback

/**
 * FFmpeg statistics callback: the output time reached, as a percent of [timeout] (the media's
 * duration in ms), goes to the listener; callers that pass 0 get no progress.
 */
class FileUtils(private val timeout: Long, private val listener: FfmpegExecutor.ExecutionListener?) : StatisticsCallback {
    override fun apply(statistics: Statistics) {
        if (timeout > 0) {
            // Progress is statistics.time times 100 divided by timeout. For example, 4500 of 9000
            // gives 50. Nothing caps it at 100.
            listener?.onProgress((statistics.time * 100 / timeout).toInt())
        }
    }
}
