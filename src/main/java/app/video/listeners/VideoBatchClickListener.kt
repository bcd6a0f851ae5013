/*
 * One click handler serves several buttons of the batch format activity, and the mode given at
 * construction picks its action. Mode 0 opens the resolution dialog with the current height and
 * width. Mode 1 refills the activity's shared frameList with fixed frame-rate options and shows
 * them. Mode 2 offers the current file name for renaming. Any other mode starts conversion only
 * after checks on m.type, the size of mediaList, the stored login status and usage counts.
 */
package app.video.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.filetools.KvStore
import app.util.strings.CountCache
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.ui.activity.video.CommentCallback
import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.CommentVipDialog
import com.talritor.formatconversion.view.FrameDialog
import com.talritor.formatconversion.view.ReNameDialog
import com.talritor.formatconversion.view.ResoutionDialog
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoBatchClickListener(
    val m: VideoBatchFormatActivity,
    val mode: Int //  0表示分辨率，1表示帧率，2表示重命名，其他表示开始批量转换
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                (m.resolutionDialog.value as ResoutionDialog).showResolution(
                    m.metaHeight.toString(),
                    m.metaWidth.toString()
                )
                return
            }
            1 -> {
                //设置帧率
                m.frameList.clear()
                m.frameList.add(FormatBean("15"))
                m.frameList.add(FormatBean("25"))
                m.frameList.add(FormatBean("35"))
                m.frameList.add(FormatBean("50"))
                m.frameList.add(FormatBean("75"))
                m.frameList.add(FormatBean("85"))
                m.frameList.add(FormatBean("100"))
                m.frameList.add(FormatBean("115"))
                (m.frameDialog.value as FrameDialog).apply {
                    // formats is assigned before show, and the adapter is then given the same
                    // list, so the dialog lists exactly these eight entries.
                    formats = m.frameList
                    show()
                    adapter.setNewInstance(formats)
                }
                return
            }
            2 -> {
                val reNameDialog = m.renameDialog.value as ReNameDialog
                // 取路径中最后一个"/"与最后一个"."之间的文件名
                val path = m.videoPath!!
                // Example: "/sdcard/v/clip.mp4" gives "clip". If the path has no "/", or no "."
                // after it, the dialog gets an empty name.
                val slashIndex = path.lastIndexOf("/")
                val dotIndex = path.lastIndexOf(".")
                // Example: "/a.b/clip" has its last dot before its last slash, so dotIndex is not
                // greater than slashIndex and the name is empty.
                val name = if (slashIndex != -1 && dotIndex > slashIndex) {
                    path.substring(slashIndex + 1, dotIndex)
                } else {
                    ""
                }
                reNameDialog.showWithName(name)
                return
            }
            else -> {
                // The analytics event is logged on every tap, before any of the checks below can
                // stop the conversion.
                MobclickAgent.onEvent(m, "videobatch", "videobatch")
                // For type "-1", only a stored status of exactly "UserIsVip" lets the conversion
                // run. The task runs on the IO dispatcher inside lifecycleScope, so it ends when
                // the activity's lifecycle is destroyed.
                if (m.type == "-1") {
                        if (!KvStore.getString(
                                "LoginSatus",
                                "UserNotLogin"
                            ).equals("UserIsVip", false)
                        ) {
                            CommentVipDialog(m).show()
                        } else {
                            m.lifecycleScope.launch(Dispatchers.IO) { VideoBatchConvertTask(m).run(this) }
                        }
                } else if (m.mediaList == null || m.mediaList!!.size != 1) {
                    if (!KvStore.getString(
                            "LoginSatus",
                            "UserNotLogin"
                        ).equals("UserIsVip", false)
                    ) {
                        CommentVipDialog(m).show()
                    } else {
                        m.runFFmpeg()
                    }
                } else {
                    val notVip = KvStore.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                    // For a single file, a non-VIP user can convert until the VIDEO_TAG_FORMAT
                    // count reaches MAX_TIMES. For example, a count of 3 with a maximum of 3 shows
                    // the comment dialog, while VIP users always convert.
                    if (CountCache.getCount("VIDEO_TAG_FORMAT") >= CountCache.getCount("MAX_TIMES") && notVip) {
                        CommentDialog(m, "WATCH_TV_VIDEO_FORMAT", CommentCallback(m)).show()
                    } else {
                        m.runFFmpeg()
                    }
                }
                return
            }
        }
    }


}
