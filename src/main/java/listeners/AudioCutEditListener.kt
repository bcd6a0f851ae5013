/*
 * Copies the start and position of AudioEditView range events into AudioCutActivity and moves its
 * player, which may be null, to match.
 */
package listeners

import com.talritor.formatconversion.ui.activity.audio.AudioCutActivity
import com.talritor.formatconversion.view.AudioEditView

class AudioCutEditListener(private val activity: AudioCutActivity) : AudioEditView.AudioEditListener {

    override fun onRangeChanged(event: AudioEditView.AudioEditEvent) {
        val start = event.start
        activity.startMs = start
        val position = event.position
        activity.position = position
        // When the playhead reaches the range end, playback goes back to the selected position and
        // pauses, and the play button image is swapped. updateRange runs in every case.
        if (event.current == event.end) {
            if (activity.player != null) {
                activity.player!!.seekTo(position.toInt())
                activity.player!!.pause()
                activity.binding.imPlay.setImageResource(2131689510)
            }
        }
        activity.updateRange()
    }

    override fun onSeekRequested(event: AudioEditView.AudioEditEvent) {
        if (activity.player != null) {
            activity.player!!.seekTo(event.seek)
        }
    }
}
