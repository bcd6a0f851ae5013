/*
 * Handles the audio detail screen's buttons by action code: 0 asks to confirm deletion, 1 opens
 * rename with the file's base name, 2 shares the file, and any other value toggles playback. Every
 * branch works on the activity's audioPath, mediaPlayer or dialogs.
 */
package listeners

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.talritor.formatconversion.R
import com.talritor.formatconversion.ui.activity.audio.AudioShowActivity
import java.io.File

class AudioShowClickListener(val activity: AudioShowActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            //确认对话框
            0 -> {
                activity.confirmDialog.value.showDialog("提示", "删除后将无法恢复，请谨慎操作！", "确定")
            }
            //重命名
            1 -> {
                // audioPath must be set here; a null path throws before any dialog appears.
                val path = activity.audioPath!!
                val slashIndex = path.lastIndexOf("/")
                val dotIndex = path.lastIndexOf(".")
                // Takes the name between the last slash and last dot, e.g. /a/b/song.mp3 gives
                // song; with no slash, or no dot after it, the rename dialog starts empty.
                val name = if (slashIndex != -1 && dotIndex > slashIndex) {
                    path.substring(slashIndex + 1, dotIndex)
                } else {
                    ""
                }
                activity.renameDialog.value.showWithName(name)
            }
            //分享
            2 -> {
                val intent = Intent(Intent.ACTION_SEND)
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile fails.
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        activity,
                        "com.talritor.formatconversion.fileprovider",
                        File(activity.audioPath)
                    )
                )
                intent.type = "audio/*"
                activity.startActivity(Intent.createChooser(intent, "分享到"))
            }
            //暂停/播放
            else -> {
                // The icon is chosen from isPlaying at tap time and is set before pause or start
                // is called.
                if (activity.mediaPlayer!!.isPlaying) {
                    activity.binding.ivPlay.setImageDrawable(activity.getDrawable(R.mipmap.icon_audio_pause))
                    activity.mediaPlayer!!.pause()
                } else {
                    activity.binding.ivPlay.setImageDrawable(activity.getDrawable(R.mipmap.icon_audio_play))
                    activity.mediaPlayer!!.start()
                }
            }
        }
    }

}
