/*
 * Finishes the audio and video editing screens once MediaScanner reports that the output file has
 * been scanned. The constructor's kind picks the activity type the host is cast to: 0
 * AudioCutActivity, 1 AudioFormatActivity, 2 AudioMergeActivity, 3 VideoExtractActivity, and any
 * other value VideoFormatActivity. A host of another type makes the cast throw ClassCastException.
 * Each branch opens the matching show screen with an output value read from the host. Some
 * branches also post LiveDataBus messages so list screens reload. Every branch finishes the host
 * as its last step.
 */
package listeners

import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.ui.activity.audio.AudioCutActivity
import com.talritor.formatconversion.ui.activity.audio.AudioFormatActivity
import com.talritor.formatconversion.ui.activity.audio.AudioMergeActivity
import com.talritor.formatconversion.ui.activity.audio.AudioShowActivity
import com.talritor.formatconversion.ui.activity.video.VideoExtractActivity
import com.talritor.formatconversion.ui.activity.video.VideoFormatActivity
import com.talritor.formatconversion.ui.activity.video.VideoShowActivity
import com.talritor.formatconversion.utils.LiveDataBus
import app.util.strings.CountCache
import app.filetools.MediaScanner

/**
 * [MediaScanner.ScanCallback] shared across the audio / video activities.
 */
class ActivityFinishDispatcher(private val host: BaseActivityKt<*>, private val kind: Int) : MediaScanner.ScanCallback {

    override fun onScanned() {
        when (kind) {
            0 -> {
                val activity = host as AudioCutActivity
                activity.hideLoadingDialog()
                val audioPath = activity.outPath
                // lastIndexOf returns -1 when there is no slash or no dot, so the name is cut only
                // when both exist. For /sdcard/a/song.mp3 the slash is at 9 and the dot at 14,
                // which gives nameStart 10 and the name song.
                var nameStart = audioPath.lastIndexOf("/")
                val end = audioPath.lastIndexOf(".")
                if (nameStart != -1 && end != -1) {
                    nameStart++
                    // File name without extension; the result is not used further
                    audioPath.substring(nameStart, end)
                }
                // The show screen gets outPath, the same path the name was cut from. The refresh
                // message is posted before the host finishes.
                AudioShowActivity.AudioShowLauncher.start(activity, activity.outPath)
                LiveDataBus.getChannel("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
                activity.finish()
            }

            1 -> {
                val activity = host as AudioFormatActivity
                // Unlike kinds 0 and 2, this branch does not call hideLoadingDialog before opening
                // the show screen.
                AudioShowActivity.AudioShowLauncher.start(activity, activity.outputPath)
                activity.finish()
            }

            2 -> {
                val activity = host as AudioMergeActivity
                activity.hideLoadingDialog()
                AudioShowActivity.AudioShowLauncher.start(activity, activity.outputName)
                activity.finish()
            }

            3 -> {
                val activity = host as VideoExtractActivity
                // Only this branch touches CountCache, under the VIDEO_TAG_ONLINE key. It does so
                // before the show screen opens with the host's quality value.
                CountCache.updateCount("VIDEO_TAG_ONLINE")
                VideoShowActivity.Launcher.start(activity, activity.quality)
                LiveDataBus.getChannel("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
                activity.finish()
            }

            else -> {
                val activity = host as VideoFormatActivity
                VideoShowActivity.Launcher.start(activity, activity.savePath)
                // Two separate channels are posted here, CLOSE_VIDEO_LIST and then
                // REFRESH_VIDEO_LIST, each with its own name as the value.
                LiveDataBus.getChannel("CLOSE_VIDEO_LIST").postValue("CLOSE_VIDEO_LIST")
                LiveDataBus.getChannel("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
                activity.finish()
            }
        }
    }
}
