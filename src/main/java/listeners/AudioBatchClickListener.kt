/*
 * Handles clicks on the batch audio conversion screen, and the action code given to the
 * constructor decides what a click does. Code 0 opens the rename dialog, codes 1 to 3 fill and
 * open the sample rate, bit rate and channel dialogs, and any other code starts conversion.
 * Conversion needs the stored login status to be exactly "UserIsVip"; otherwise a VIP dialog
 * shows. It then checks both the media list and the file list: when the output format is awb,
 * every entry must have an mp3 extension. The work then runs in the activity's lifecycle scope on
 * the IO dispatcher, as a batch job when the activity type is "-1" and as the other job otherwise.
 */
package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.ui.activity.audio.AudioBatchFormatActivity
import com.talritor.formatconversion.view.CommentVipDialog
import com.umeng.analytics.MobclickAgent
import app.filetools.KvStore
import app.io.FileTools
import app.lazy.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioBatchClickListener : View.OnClickListener {
    private val activity: AudioBatchFormatActivity
    /**
     * Set once in the constructor. Values 0 to 3 pick a dialog, and every other value leads to
     * conversion.
     */
    private var action = 0

    constructor(activity: AudioBatchFormatActivity, action: Int) {
        this.activity = activity
        this.action = action
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                //重命名，默认显示不带扩展名的文件名
                val path: String = activity.filePath!!
                val start: Int = path.lastIndexOf("/")
                val end: Int = path.lastIndexOf(".")
                // Shows only the base name, e.g. "/x/song.mp3" gives "song"; a path without "/", or
                // without "." after it, starts empty.
                if (start != -1 && end > start) {
                    activity.reNameDialog.value.showWithName(path.substring(start + 1, end))
                } else {
                    activity.reNameDialog.value.showWithName("")
                }
                return
            }
            1 -> {
                //采样率
                // A fresh list each click: activity.formats backs the output-format grid.
                val formats: ArrayList<FormatBean> = ArrayList()
                formats.add(FormatBean("8000"))
                formats.add(FormatBean("11025"))
                formats.add(FormatBean("12000"))
                formats.add(FormatBean("16000"))
                formats.add(FormatBean("22050"))
                formats.add(FormatBean("32000"))
                formats.add(FormatBean("44100"))
                formats.add(FormatBean("48000"))
                activity.samplingRateDialog.value.formats = formats
                activity.samplingRateDialog.value.show()
                // The list is given to the dialog's adapter after show(). A null adapter throws
                // here.
                activity.samplingRateDialog.value.adapter!!
                    .setList(activity.samplingRateDialog.value.formats)
            }
            2 -> {
                //比特率
                val fs: ArrayList<FormatBean> = ArrayList()
                fs.add(FormatBean("32"))
                fs.add(FormatBean("64"))
                fs.add(FormatBean("128"))
                fs.add(FormatBean("224"))
                fs.add(FormatBean("264"))
                activity.bitDialog.value.formats = fs
                activity.bitDialog.value.show()
                // Same order as the sample rate case, but the list goes in through setNewInstance
                // rather than setList.
                activity.bitDialog.value.adapter!!
                    .setNewInstance(activity.bitDialog.value.formats)
            }
            3 -> {
                //声道
                val adopt: ArrayList<FormatBean> = ArrayList()
                adopt.add(FormatBean("左声道"))
                adopt.add(FormatBean("右声道"))
                adopt.add(FormatBean("立体声"))
                val dialog = activity.soundTrackDialog.value
                // The three channel labels are handed to the dialog through setTracks.
                dialog.setTracks(adopt)
            }
            else -> {
                // The event is logged before the VIP check, so every conversion attempt is
                // counted, paid or not.
                MobclickAgent.onEvent(activity, "audiobatch", "audiobatch")
                val isUserLogin = KvStore.getString(
                    "LoginSatus",
                    "UserNotLogin"
                )
                // The comparison is case-sensitive. The default "UserNotLogin" applies when
                // nothing is stored, so such a user is treated as unpaid.
                val userHasPay: Boolean = isUserLogin.equals("UserIsVip", false)
                if (!userHasPay) {
                    val dialog = CommentVipDialog(activity)
                    dialog.show()
                } else {
                    //仅允许mp3文件转为awb
                    val mediaList = activity.mediaList
                    if (mediaList != null && mediaList.size > 0) {
                        for (mediaInfo in mediaList) {
                            // The empty branch means the entry passes, either because it is an mp3
                            // or because the output is not awb. For example, a .wav file with awb
                            // output hits the toast, and the whole click returns without
                            // converting.
                            if (FileTools.getFileExtension(mediaInfo.path) == "mp3" || activity.outputFormat != "awb") {
                            } else {
                                CommonUtils.showToast(activity, "目前仅支持mp3转awb格式！")
                                return
                            }
                        }
                    }
                    val fileList = activity.fileList
                    if (fileList != null && fileList.size > 0) {
                        for (fileInfo in fileList) {
                            // Same rule for the file list. A failure in either list stops the
                            // click before any job is launched.
                            if (FileTools.getFileExtension(fileInfo.filePath) == "mp3" || activity.outputFormat != "awb") {
                            } else {
                                CommonUtils.showToast(activity, "目前仅支持mp3转awb格式！")
                                return
                            }
                        }
                    }
                    if (activity.type == "-1") {
                        //批量转换
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            BatchFormatCoroutine(this, activity).execute()
                        }
                    } else {
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            VideoToFolderLambda(this, activity).run()
                        }
                    }
                }
            }
        }
    }
}
