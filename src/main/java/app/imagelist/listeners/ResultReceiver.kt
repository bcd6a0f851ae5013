package app.imagelist.listeners

import androidx.lifecycle.lifecycleScope
import app.filetools.ImageSaver
import app.filetools.MediaScanner
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity.SaveConfirmCoroutine
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity.SaveConfirmCoroutineAlt
import com.talritor.formatconversion.utils.LiveDataBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.strings.CountCache

/**
 * kind 0 and any other value differ only in which save-confirm coroutine is launched at the end.
 */
class ResultReceiver(val activity: ImageZipActivity,val kind:Int): ImageSaver.ResultCallback {
    override fun onFilesSelected(filePaths: ArrayList<String>) {
        when(kind){
            0 ->{
                for (filePath in filePaths){
                    // Each saved path goes to MediaScanner, with an empty completion callback.
                    MediaScanner(activity, filePath) { }
                }

                CountCache.updateCount("IMAGE_TAG_ZIP")

                activity.hideLoadingDialog()
                // postValue hands the value to the main thread, where REFRESH_IMG_LIST observers
                // receive it.
                LiveDataBus.with("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
                // The dialog coroutine runs in lifecycleScope, so it is cancelled if the activity
                // is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.Main, block = SaveConfirmCoroutine(activity, null))
            }
            else ->{
                for (filePath in filePaths){
                    MediaScanner(activity, filePath) { }
                }

                CountCache.updateCount("IMAGE_TAG_ZIP")

                activity.hideLoadingDialog()
                LiveDataBus.with("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
                activity.lifecycleScope.launch(Dispatchers.Main, block = SaveConfirmCoroutineAlt(activity, null))
            }
        }

    }

}
