/*
 * Routes the PDF screen's toolbar buttons by a fixed action id: 0 and 1 open and close the search
 * field, 2 finishes the activity, and any other id gathers the checked rows into the activity's
 * selectedMedia list and starts PDF creation. PdfSizeDialog's PdfSizeCallback receives that same
 * list object, so changing selectedMedia before a size is picked changes what is converted.
 */
package app.imagelist.listeners

import android.view.View
import app.filetools.KvStore
import app.lazy.CommonUtils
import app.util.strings.CountCache
import com.talritor.formatconversion.databinding.ActivityImgMultiListBinding
import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.PdfSizeDialog

class PdfToolbarClickListener(
    private val activity: ImgPdfActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> with(activity.binding as ActivityImgMultiListBinding) {
                etSearch.visibility = View.VISIBLE
                btnClose.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
                btnSearch.visibility = View.GONE
                sortImgLay.visibility = View.GONE
            }
            1 -> with(activity.binding as ActivityImgMultiListBinding) {
                // Close with text present clears the field first; a second press with it empty
                // restores the title and sort controls.
                if (etSearch.text.isEmpty()) {
                    etSearch.visibility = View.GONE
                    btnClose.visibility = View.GONE
                    tvTitle.visibility = View.VISIBLE
                    btnSearch.visibility = View.VISIBLE
                    sortImgLay.visibility = View.VISIBLE
                } else {
                    etSearch.setText("")
                }
            }
            2 -> activity.finish()
            else -> with(activity) {
                selectedMedia.clear()
                // Positions come from a HashSet, so list order follows set iteration, not tap
                // order.
                adapter?.checkedPositions!!.forEach { position ->
                    selectedMedia.add(adapter.data[position])
                }
                if (selectedMedia.size > 0) {
                    // Any stored status other than exactly "UserIsVip", including the default when
                    // nothing is stored, counts as not VIP.
                    val notVip = KvStore.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                    // Non-VIP users who reached the usage limit get the comment dialog first
                    if (CountCache.getCount("IMAGE_TAG_PDF") >= CountCache.getCount("MAX_TIMES") && notVip) {
                        CommentDialog(activity, "WATCH_TV_IMG_PDF", ImgPdfActivity.CommentListener(activity)).show()
                    } else {
                        PdfSizeDialog(activity, PdfSizeCallback(activity, selectedMedia)).show()
                    }
                } else {
                    CommonUtils.showToast(activity, "请选择文件!")
                }
            }
        }
    }
}
