/*
 * Handles three kinds of click on an image viewer screen, chosen by the action passed in: 0 opens
 * a delete confirmation, 1 opens a rename dialog filled with the current name, and any other value
 * shares the image. Each branch reads the activity's filePath when the click happens, not when the
 * listener is created.
 */
package app.imagelist.listeners

import android.content.Intent
import android.view.View

import androidx.core.content.FileProvider

import com.talritor.formatconversion.ui.activity.image.ImgShowActivity

import java.io.File

class ImgShowClickListener(
    private val activity: ImgShowActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.confirmDialog.showMessage("提示", "删除后将无法恢复，请谨慎操作！", "确定")
            }

            1 -> {
                // For example, "/a/b/photo.jpg" gives index 4 and end 10, so the name is "photo".
                // A path with no dot after the last slash leaves the name empty.
                var name = ""
                val path = activity.filePath!!
                val index = path.lastIndexOf("/")
                val end = path.lastIndexOf(".")
                if (index != -1 && end > index) {
                    name = path.substring(index + 1, end)
                }
                activity.renameDialog.showWithName(name)
            }

            else -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The authority has to match a FileProvider declared in the app manifest, or
                // getUriForFile throws.
                val imageUri = FileProvider.getUriForFile(
                    activity,
                    "com.talritor.formatconversion.fileprovider",
                    File(activity.filePath)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.type = "image/*"
                activity.startActivity(Intent.createChooser(shareIntent, "分享到"))
            }
        }
    }
}
