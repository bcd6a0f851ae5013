/*
 * Playback, seeking and rotation act on the activity's Jzvd player, and a turn is only shown on
 * its texture view until save builds an ffmpeg transpose chain from the activity's index. Saving
 * needs a non-zero index and either a free use or VIP. It then runs ffmpeg into a new media-store
 * video, and that video's path goes to the progress listener.
 */
package app.video.listeners

import android.view.View
import app.filetools.KvStore
import app.io.FileTools
import app.io.FileUriHelper
import app.util.strings.CountCache
import cn.jzvd.Jzvd
import com.talritor.formatconversion.R
import com.talritor.formatconversion.ui.activity.video.VideoRatateActivity
import com.talritor.formatconversion.ui.activity.video.VideoRotateProgressListener
import com.talritor.formatconversion.view.CommentVipDialog
import media.ffmpeg.FfmpegExecutor

/**
 * The rotate screen's controls: 0 plays or pauses, 1 goes back to the start, 2 turns the picture
 * a quarter anticlockwise, 3 a quarter clockwise, and any other value saves the turned video.
 * The activity's index counts clockwise quarter turns (0 to 3).
 */
class RatateClickListener(val activity: VideoRatateActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val player = activity.binding.videoPlayer
        when (action) {
            0 -> {
                // The toggle reads the player's own playing state, then updates both the player's
                // UI state and the button icon.
                if (player.mediaInterface.isPlaying) {
                    player.mediaInterface.pause()
                    player.onStatePause()
                    activity.binding.viewPlays.setImageResource(R.mipmap.ic_play)
                } else {
                    player.mediaInterface.start()
                    player.onStatePlaying()
                    activity.binding.viewPlays.setImageResource(R.mipmap.ic_zt)
                }
            }
            1 -> {
                player.mediaInterface.seekTo(0)
                activity.binding.prossBar.progress = 0
                activity.binding.startTime.text = "00:00"
            }
            2 -> {
                // Adding 3 steps back one quarter without going negative: index 0 becomes 3, shown
                // as 270 degrees.
                activity.index = (activity.index + 3) % 4
                Jzvd.setTextureViewRotation(activity.index * 90)
            }
            3 -> {
                // Index 3 wraps to 0, the unturned picture.
                activity.index = (activity.index + 1) % 4
                Jzvd.setTextureViewRotation(activity.index * 90)
            }
            else -> {
                // Index 0 is the unturned video, so there is nothing to save.
                if (activity.index == 0) {
                    activity.hintDialog.showMessage("请先旋转视频！")
                    return
                }
                // Same free-use rule as the other tools: VIP, or fewer uses than MAX_TIMES.
                if (!CountCache.isFunctEnable("VIDEO_TAG_ROTATE", KvStore.getIntOrZero("MAX_TIMES")!!)) {
                    CommentVipDialog(activity).show()
                    return
                }
                activity.showLoadingDialog("视频正在处理中...")
                // A new media-store video row is made first, and its file path becomes the ffmpeg
                // output.
                val savePath = FileUriHelper.getPath(activity, FileTools.insertTimestampVideoUri(activity, "视频旋转")).toString()
                // transpose=1 turns clockwise, transpose=2 anticlockwise; a half turn is two clockwise.
                val filter = when (activity.index) {
                    // Index 1 is one clockwise turn and 2 is a half turn; index 3 takes the else
                    // branch, because three clockwise quarters equal one anticlockwise quarter.
                    1 -> "transpose=1"
                    2 -> "transpose=1,transpose=1"
                    else -> "transpose=2"
                }
                // A path with a space is wrapped in quotes so that the command keeps it as one
                // argument.
                val input = if (activity.videoPath!!.contains(" ")) "\"${activity.videoPath}\"" else activity.videoPath!!
                // Only the video stream is re-encoded, with libx264; the audio is copied, and -y
                // overwrites an existing output file without asking.
                val command = "-i $input -vf $filter -vcodec libx264 -acodec copy -preset superfast -y $savePath"
                // The tag, the source's duration, the command and a listener holding savePath go
                // to the executor, so onClick returns without waiting for the result.
                FfmpegExecutor.executeAsync(
                    "VIDEO_TAG_ROTATE",
                    activity.getVideoDuration(activity.videoPath!!),
                    command,
                    VideoRotateProgressListener(activity, savePath)
                )
            }
        }
    }
}
