/*
 * Receives the saved file paths from ImageSaver and closes out the job. Each path goes to
 * MediaScanner, the IMAGE_TAG_ZIP count is updated, the loading dialog is hidden, REFRESH_IMG_LIST
 * is posted on LiveDataBus, and a completion dialog follows.
 */
package app.imagelist.listeners

import androidx.lifecycle.lifecycleScope
import app.filetools.ImageSaver
import app.filetools.MediaScanner
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.utils.LiveDataBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.strings.CountCache

/**
 * kind 0 (resize) and any other value (scale) end alike: scan, count, refresh, then the done dialog.
 */
class ResultReceiver(val activity: ImageZipActivity,val kind:Int): ImageSaver.ResultCallback {
    override fun onResult(filePaths: ArrayList<String>) {
        when(kind){
            0 ->{
                // One MediaScanner per returned path with an empty callback; nothing here waits
                // for scanning to finish before moving on.
                for (filePath in filePaths){
                    MediaScanner(activity, filePath) { }
                }

                CountCache.updateCount("IMAGE_TAG_ZIP")

                activity.hideLoadingDialog()
                LiveDataBus.with("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
                // The dialog is built on the main dispatcher inside the activity's lifecycleScope,
                // so it is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.Main) { showDone() }
            }
            else ->{
                for (filePath in filePaths){
                    MediaScanner(activity, filePath) { }
                }

                CountCache.updateCount("IMAGE_TAG_ZIP")

                activity.hideLoadingDialog()
                LiveDataBus.with("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
                activity.lifecycleScope.launch(Dispatchers.Main) { showDone() }
            }
        }

    }

    /**
     * Both dialog buttons lead to ZipDoneDialogListener, which finishes the activity.
     */
    private fun showDone() {
        ConfirmDialog(activity, ZipDoneDialogListener(activity))
            .showMessage("文件处理成功", "处理好的文件可在主页列表中查看", "查看")
    }
}
