/*
 * Resets playback state in several activities when their MediaPlayer reaches the end of a track.
 * The constructor's kind chooses which activity type the host is cast to, and a host of another
 * type makes the cast throw ClassCastException. Some branches rewind or pause the player. Others
 * clear the play flag on adapter items and refresh those rows.
 */
package listeners

import android.media.MediaPlayer
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.ui.activity.audio.AudioCutActivity
import com.talritor.formatconversion.ui.activity.audio.AudioFormatActivity
import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import com.talritor.formatconversion.ui.activity.audio.AudioMergeActivity
import com.talritor.formatconversion.ui.activity.audio.AudioShowActivity
import com.talritor.formatconversion.ui.activity.audio.AudioZipActivity

/** Shared [MediaPlayer.OnCompletionListener] used across multiple activities. */
class CompletionHandler(private val host: BaseActivityKt<*>, private val kind: Int) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer?) {

        when (kind) {
            0 -> {
                val activity = host as AudioCutActivity
                // Rewinds to the saved position rather than 0, so the next play starts from the
                // chosen point. It then pauses and resets the button image.
                activity.player!!.seekTo(activity.position.toInt())
                activity.player!!.pause()
                activity.binding.imPlay.setImageResource(2131689510)
            }

            1 -> {
                val activity = host as AudioFormatActivity
                activity.mediaPlayer!!.seekTo(0)
            }

            2 -> {
                val activity = host as AudioListMultipleActivity
                val list1 = activity.mergeAdapter!!.data
                // A playingIndex of -1 means no row is playing. Resetting it makes a repeated
                // completion do nothing.
                if (activity.playingIndex > -1) {
                    list1[activity.playingIndex].play = false
                    activity.mergeAdapter!!.notifyItemChanged(activity.playingIndex)
                    activity.playingIndex = -1
                }
            }

            3 -> {
                val activity = host as AudioMergeActivity
                // Each row still flagged as playing is cleared and refreshed on its own, so rows
                // that were already stopped are not redrawn.
                for (i in 0 until activity.mediaList!!.size) {
                    if (activity.mediaList!![i].play) {
                        activity.mediaList!![i].play = false
                        activity.adapter!!.notifyItemChanged(i)
                    }
                }
            }

            4 -> {
                val activity = host as AudioShowActivity
                activity.mediaPlayer!!.seekTo(0)
            }

            else -> {
                // Unlike kinds 1 and 4, this branch also pauses the player and restores the play
                // icon, besides rewinding to 0.
                val activity = host as AudioZipActivity
                activity.binding.ivPlay.setImageDrawable(activity.getDrawable(R.mipmap.ic_play))
                activity.mediaPlayer!!.pause()
                activity.mediaPlayer!!.seekTo(0)
            }
        }
    }
}
