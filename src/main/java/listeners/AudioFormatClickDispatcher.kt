/*
 * Handles clicks on AudioFormatActivity, with kind choosing the action. Kind 0 opens the rename
 * dialog with the current output name. Kinds 1 to 3 fill the sample rate, bit rate and channel
 * dialogs with fixed choices. Kind 4 starts conversion, and any other value toggles preview
 * playback. The option dialogs are refilled on every click, so their lists reset to these fixed
 * values each time. Conversion may be replaced by a CommentDialog, depending on stored login
 * status and usage counts.
 */
package listeners

import android.view.View
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.ui.activity.audio.AudioFormatActivity
import com.talritor.formatconversion.view.CommentDialog
import app.lazy.CommonUtils
import app.io.FileTools
import app.filetools.KvStore
import app.util.strings.requireInt

/**
 * Click listener for the buttons of [AudioFormatActivity].
 */
class AudioFormatClickDispatcher(private val host: AudioFormatActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = host
        when (kind) {
            0 -> {
                activity.renameDialog.value.showWithName(activity.outputName)
            }

            1 -> {
                // A fresh list each click: activity.formatList backs the output-format grid. The
                // dialog gets this list instance, not a copy.
                val list = ArrayList<FormatBean>()
                list.add(FormatBean("8000"))
                list.add(FormatBean("11025"))
                list.add(FormatBean("12000"))
                list.add(FormatBean("16000"))
                list.add(FormatBean("22050"))
                list.add(FormatBean("32000"))
                list.add(FormatBean("44100"))
                list.add(FormatBean("48000"))
                val dialog = activity.samplingRateDialog.value
                dialog.formats = list
                dialog.show()
                // dialog.adapter is dereferenced with !! after show, so it must exist by then or a
                // NullPointerException follows.
                dialog.adapter!!.setList(dialog.formats)
            }

            2 -> {
                val list1 = ArrayList<FormatBean>()
                list1.add(FormatBean("32"))
                list1.add(FormatBean("64"))
                list1.add(FormatBean("128"))
                list1.add(FormatBean("224"))
                list1.add(FormatBean("264"))
                val dialog = activity.bitRateDialog.value
                dialog.formats = list1
                dialog.show()
                // The bit rate list reaches the adapter through setNewInstance, while the sample
                // rate branch uses setList.
                dialog.adapter!!.setNewInstance(dialog.formats)
            }

            3 -> {
                val list3 = ArrayList<FormatBean>()
                list3.add(FormatBean("\u5de6\u58f0\u9053"))
                list3.add(FormatBean("\u53f3\u58f0\u9053"))
                list3.add(FormatBean("\u7acb\u4f53\u58f0"))
                // The channel choices go to the dialog in a single setTracks call, with no
                // separate show here.
                activity.soundTrackDialog.value.setTracks(list3)
            }

            4 -> {
                // Target awb is accepted only when the source extension is mp3. Any other target
                // format passes this check.
                if (FileTools.getFileExtension(activity.audioPath) != "mp3" && activity.format == "awb") {
                    CommonUtils.showToast(activity, "目前仅支持mp3转awb格式！")
                } else {
                    // A missing LoginSatus entry reads as UserNotLogin, so only a stored UserIsVip
                    // value skips the hint.
                    val needHint = KvStore.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                    val tag = requireInt("AUIDO_TAG_FORMAT")
                    val maxTimes = requireInt("MAX_TIMES")
                    // For a non-VIP user whose AUIDO_TAG_FORMAT count is 3 with MAX_TIMES at 3,
                    // the CommentDialog is shown instead of starting conversion. VIP users always
                    // go straight to startConversion.
                    if (tag >= maxTimes && needHint) CommentDialog(activity, "WATCH_TV_AUDIO_FORMAT", activity).show() else activity.startConversion()
                }
            }

            else -> {
                // mediaPlayer must be set before this click. The icon shows ic_play while paused
                // and ic_play_pause while playing.
                if (activity.mediaPlayer!!.isPlaying) {
                    activity.binding.ivPlay.setImageDrawable(activity.getDrawable(R.mipmap.ic_play))
                    activity.mediaPlayer!!.pause()
                } else {
                    activity.binding.ivPlay.setImageDrawable(activity.getDrawable(R.mipmap.ic_play_pause))
                    activity.mediaPlayer!!.start()
                }
            }
        }
    }
}
