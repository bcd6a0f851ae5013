/*
 * Handles a finished media scan, with an integer code choosing how the untyped target and payload
 * are cast and what follows. Codes 0, 1 and any value other than 2 treat target as an activity and
 * payload as the saved path; they hide loading, open a preview for that path, post a refresh event
 * on LiveDataBus and finish the activity. Code 2 treats target as a counter shared by a video
 * batch and payload as the batch activity, and acts only when the last item is scanned. A caller
 * passing types that don't match its code gets a ClassCastException.
 */
package listeners

import androidx.lifecycle.lifecycleScope
import app.filetools.MediaScanner
import com.talritor.formatconversion.ui.activity.audio.AudioShowActivity
import com.talritor.formatconversion.ui.activity.audio.VideoExtractAudioActivity
import com.talritor.formatconversion.ui.activity.image.ImageClearLogoActivity
import com.talritor.formatconversion.ui.activity.image.ImgShowActivity
import com.talritor.formatconversion.ui.activity.video.lookVideo
import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.ui.activity.video.VideoRatateActivity
import com.talritor.formatconversion.ui.activity.video.VideoShowActivity
import com.talritor.formatconversion.utils.LiveDataBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.strings.CountCache

class SaveDoneCallback(
    private val code: Int,
    private val target: Any,
    private val payload: Any
) : MediaScanner.ScanCallback {
    override fun onScanned() {
        when (code) {
            0 -> {
                val activity = target as VideoExtractAudioActivity
                val savePath = payload as String
                activity.hideLoadingDialog()
                AudioShowActivity.AudioShowLauncher.start(activity, savePath)
                // The posted value repeats the key, so subscribers use it only as a refresh
                // signal.
                LiveDataBus.with("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
                activity.finish()
            }
            1 -> {
                val activity = target as ImageClearLogoActivity
                val savePath = payload as String
                activity.hideLoadingDialog()
                ImgShowActivity.launch(activity,savePath)
                LiveDataBus.with("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
                activity.finish()
            }
            2 -> {
                val successCount = target as Ref.IntRef
                val activity = payload as VideoBatchFormatActivity
                // Every scan in one batch increments this same counter; with five items, only the
                // fifth callback passes the size check.
                successCount.element++
                if (successCount.element == activity.mediaList!!.size) {
                    activity.hideLoadingDialog()
                    //刷新主页列表
                    LiveDataBus.with("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
                    CountCache.updateCount("VIDEO_TAG_FORMAT")
                    // Started on the main dispatcher in the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed; unlike the other branches, this one
                    // does not call finish.
                    activity.lifecycleScope.launch(Dispatchers.Main) { lookVideo(activity) }
                }
            }
            else -> {
                val activity = target as VideoRatateActivity
                val savePath = payload as String
                activity.hideLoadingDialog()
                VideoShowActivity.Launcher.start(activity,savePath)
                LiveDataBus.with("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
                activity.finish()
            }
        }
    }
}
