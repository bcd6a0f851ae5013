/*
 * Handles the buttons of the single-video screen, with the constructor's action code choosing what
 * a tap does. Code 0 opens the activity's delete confirmation dialog. Code 1 opens the rename
 * dialog prefilled with the bare file name from getNameFromPath. Any other code shares the video
 * through a FileProvider content URI inside a system chooser.
 */
package app.video.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.talritor.formatconversion.ui.activity.video.VideoShowActivity
import java.io.File

/**
 * Each button gets its own instance, so action stays fixed for the listener's lifetime.
 */
class ShowClickListener(val activity: VideoShowActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity?.confirmDialog?.showMessage("提示", "删除后将无法恢复，请谨慎操作！", "确定")
            }
            1 -> {
                // The dialog gets the bare name, e.g.
                // "/sdcard/a/clip.mp4" gives "clip".
                activity?.renameDialog?.showWithName(getNameFromPath(activity!!.filePath))
            }
            else -> {
                val uri: Uri
                val shareIntent = Intent(Intent.ACTION_SEND)
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for this authority.
                uri = FileProvider.getUriForFile(
                    activity!!,
                    "com.talritor.formatconversion.fileprovider",
                    File(activity!!.filePath)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "video/*"
                activity!!.startActivity(Intent.createChooser(shareIntent, "分享到"))
            }
        }
    }

    // File name between the last '/' and the last '.', or empty if either is missing or the '.'
    // comes first
    private fun getNameFromPath(inputPath: String): String {
        val spliceIndex = inputPath.lastIndexOf("/")
        val lastPointIndex = inputPath.lastIndexOf(".")
        var name = ""
        // A dot before the last slash yields empty: "/sdcard/a.b/clip" has its last '.' at index 9
        // and its last '/' at index 11, so no name is cut.
        if (spliceIndex != -1 && lastPointIndex > spliceIndex) {
            name = inputPath.substring(spliceIndex + 1, lastPointIndex)
        }
        return name

    }


}
