/*
 * Tracks a batch compression through CompressCallback. onStart shows the loading dialog, and each
 * onSuccess increments activity.counter and scans the file. When counter reaches mediaList.size,
 * the batch closes the same way as ResultReceiver. The counter lives on the activity and is not
 * reset here.
 */
package app.imagelist.listeners

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import image.compress.CompressCallback
import app.filetools.MediaScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.strings.CountCache
import java.io.File

class ZipProgressListener(val activity: ImageZipActivity) : CompressCallback {
    override fun onSuccess(file: File) {

        activity.counter++
        Log.i("次数：", "${activity.counter}-----${activity.mediaList.size}------${file.absolutePath}")
        MediaScanner(activity, file.absolutePath) { }

        // Completion needs exact equality. With three items, the third success hides the dialog,
        // clears mediaList, updates the count, posts the refresh and shows the done dialog.
        if (activity.counter == activity.mediaList.size) {
            activity.hideLoadingDialog()
            activity.mediaList.clear()
            CountCache.updateCount("IMAGE_TAG_ZIP")

            LiveDataBus.with("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
            activity.lifecycleScope.launch(Dispatchers.Main) {
                ConfirmDialog(
                    activity,
                    ZipDoneDialogListener(activity)
                ).showMessage("文件处理成功", "处理好的文件可在主页列表中查看", "查看")
            }
        }

    }

    /**
     * Only the loading dialog is hidden here; counter and mediaList are left as they are.
     */
    override fun onError(e: Throwable) {

        activity.hideLoadingDialog()
    }

    override fun onStart() {

        activity.showLoadingDialog("正在压缩中...")
    }
}
