package app.imagelist.listeners

import androidx.lifecycle.lifecycleScope
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity
import com.talritor.formatconversion.view.PdfSizeDialog
import kotlinx.coroutines.launch

/**
 * Receives the chosen page size and builds the PDF from the given images off the main thread.
 */
class PdfSizeCallback(private val activity: ImgPdfActivity, private val images: MutableList<MediaInfo>):
    PdfSizeDialog.PdfSizeListener
{
    override fun onSizeSelected(width: Float, height: Float) {
        activity.showLoadingDialog("图片处理中...")
        activity.lifecycleScope.launch {
            // The task writes the PDF on the IO dispatcher, then on the main thread scans it,
            // hides the loading dialog, counts the use and shows the result dialog. If the
            // activity is destroyed first, the coroutine is cancelled and nothing after this runs.
            ImagesToPdfTask(activity, width, height, images).execute()
        }
    }

}
