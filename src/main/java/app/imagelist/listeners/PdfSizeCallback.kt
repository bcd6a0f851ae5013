package app.imagelist.listeners

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.lazy.CommonUtils
import app.util.strings.CountCache
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity
import com.talritor.formatconversion.view.PdfSizeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Receives the chosen page size and builds the PDF from the given images off the main thread.
 */
class PdfSizeCallback(private val activity: ImgPdfActivity, private val images: MutableList<MediaInfo>):
    PdfSizeDialog.PdfSizeListener
{
    override fun onSizeSelected(width: Float, height: Float) {
        activity.showLoadingDialog("图片处理中...")
        activity.lifecycleScope.launch {
            // Only the conversion runs on the IO dispatcher; the code after it resumes on
            // lifecycleScope's main dispatcher. A null path means failure. If the activity is
            // destroyed first, the coroutine is cancelled and nothing after this runs.
            val str = withContext(Dispatchers.IO) { ImagesToPdfTask(activity, width, height, images).exceute() }
            if (str != null) {
                // Every branch hides the loading dialog. A file that fails the size check opens
                // nothing and is not counted.
                if (activity.compressCommon.checkFileSize(File(str), activity)){
                    activity.hideLoadingDialog()
                    // The count that the toolbar compares with its limit rises only after a PDF
                    // passes the size check.
                    CountCache.updateCount("IMAGE_TAG_PDF")
                    val file = File(str)
                    activity.startActivity(
                        Intent(activity, PreViewFileActivity::class.java)
                            .apply {
                                val bundle = Bundle()
                                bundle.putString("INTENT_KER", file.path)
                                bundle.putString("delete_input", "isDelete")
                                bundle.putString("delete_output", "isDelete")
                                this.putExtras(bundle)
                            }
                    )
                }else{
                    activity.hideLoadingDialog()
                }
            } else {
                activity.hideLoadingDialog()
                CommonUtils.showToast(activity, "获取数据失败，请重新选择")
            }
        }
    }

}
