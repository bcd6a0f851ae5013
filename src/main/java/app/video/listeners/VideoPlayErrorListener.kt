/*
 * Handles playback errors from the activity's video view: it stops playback, fills in the message,
 * title and button text of the activity's shared confirm dialog, and shows it.
 */
package app.video.listeners

import android.media.MediaPlayer
import com.talritor.formatconversion.databinding.ActivityVideoBatchFormatBinding
import com.talritor.formatconversion.databinding.DialogConfirmBinding
import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.view.OtherConfimDialog

class VideoPlayErrorListener(
    val m: VideoBatchFormatActivity
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        (m.binding as ActivityVideoBatchFormatBinding).videoView.stopPlayback()

        val hintDialog = m.confirmDialog.value as OtherConfimDialog
        (hintDialog.binding as DialogConfirmBinding).tvMsg.text = "该视频无法播放！！！"
        (hintDialog.binding as DialogConfirmBinding).tvTitle.text = "提示"
        (hintDialog.binding as DialogConfirmBinding).viewConfirm.text = "确定"
        hintDialog.show()
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true
    }
}
