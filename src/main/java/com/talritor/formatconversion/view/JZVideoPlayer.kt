/*
 * Extends the JzvdStd player so that each progress update is also copied to bottomProgressBar, and
 * so that a playback error opens a ConfirmDialog. Confirming that dialog sends the file found
 * under the KvStore key isplay to a share chooser. Completion and auto-complete only call the base
 * class.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.core.content.FileProvider
import app.filetools.KvStore
import cn.jzvd.JzvdStd
import java.io.File

class JZVideoPlayer : JzvdStd {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun onCompletion() {
        super.onCompletion()
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // After the base handling, the same progress is also written to bottomProgressBar.
        bottomProgressBar.progress = progress
    }

    override fun onStateError() {
        super.onStateError()
        // After the base onStateError() runs, a confirm dialog offers to share the video instead.
        ConfirmDialog(context, object : ConfirmDialog.ConfirmActionListener {
            override fun onConfirm() {
                //分享
                val shareIntent = Intent(Intent.ACTION_SEND)
                // getUriForFile needs a FileProvider that is declared with the authority
                // packageName + ".fileprovider" and covers this path, or it throws
                // IllegalArgumentException.
                val contentUri: Uri = FileProvider.getUriForFile(
                    context,
                    applicationContext.packageName + ".fileprovider",
                    File(KvStore.store?.decodeString("isplay",""))
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                // The receiving app needs this read grant to open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.type = "video/*"
                context.startActivity(Intent.createChooser(shareIntent, "分享到"))
            }

            // Cancel takes no action here.
            override fun onCancel() {
            }
        }).showMessage("提示", "该视频暂不支持播放,如有需要可进行分享播放！", "确定")
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
    }


}
