/*
 * Handles the buttons of the single-video format screen, with the action code choosing the
 * behaviour. Code 0 opens the resolution dialog with the current size, and code 1 refills the
 * frame-rate choices and shows their dialog. Code 2 opens the rename dialog with the current file
 * name. Any other code starts the conversion, unless the stored login status and the usage
 * counters say the free limit is reached, in which case a comment dialog appears instead.
 */
package app.video.listeners

import android.view.View
import app.filetools.KvStore
import app.util.strings.CountCache
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.ui.activity.video.VideoFormatActivity
import com.talritor.formatconversion.view.CommentDialog

class VideoFormatClickListener(val activity: VideoFormatActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Height is passed first and width second; swapping them would swap the fields in
                // the dialog.
                activity?.resolutionDialog?.showResolution(
                    activity!!.videoHeight.toString() + "",
                    activity!!.videoWidth.toString() + ""
                )
            }
            1 -> {
                // Clearing first keeps repeated taps from piling up duplicate entries; the list
                // always ends with the same eight values.
                activity?.frameList?.clear()
                activity?.frameList?.add(FormatBean("15"))
                activity?.frameList?.add(FormatBean("25"))
                activity?.frameList?.add(FormatBean("35"))
                activity?.frameList?.add(FormatBean("50"))
                activity?.frameList?.add(FormatBean("75"))
                activity?.frameList?.add(FormatBean("85"))
                activity?.frameList?.add(FormatBean("100"))
                activity?.frameList?.add(FormatBean("115"))
                // formats is set to the freshly filled list before show, and the adapter is then
                // handed that same list so the rows match it.
                activity?.frameDialog?.run { formats = activity!!.frameList; show(); adapter.setNewInstance(formats) }
            }
            2 -> {
                // fileName!! throws a NullPointerException if the activity has no file name yet.
                activity?.renameDialog?.showWithName(activity!!.fileName!!)
            }
            else -> {
                // Non-VIP users who reached the free conversion limit get the comment dialog instead
                val status = KvStore.getString("LoginSatus", "UserNotLogin")
                // With a count of 3 against a maximum of 3, a status of "UserNotLogin" gives true
                // and shows the dialog, while "UserIsVip" gives false and converts.
                val isLimit =
                    (CountCache.getCount("VIDEO_TAG_FORMAT") >= CountCache.getCount(
                        "MAX_TIMES"
                    )) && status != "UserIsVip"
                if (isLimit) {
                    val limitDialog = CommentDialog(
                        activity!!,
                        "WATCH_TV_VIDEO_FORMAT",
                        activity
                    )
                    limitDialog.show()
                } else {
                    activity?.convertVideo()
                }
            }
        }
    }

}
