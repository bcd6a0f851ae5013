/*
 * Handles a click on one entry of the image tools fragment. The position fixed at construction
 * picks which permission callback goes to the storage permission request, and that callback opens
 * the chosen screen only on a granted result. Positions 0 to 3 select clear-logo, zip, PDF and
 * GIF.
 */
package app.tools.events

import android.view.View
import app.filetools.PermissionUtils
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment

class ImgToolsClickListener(private val fragment: ImgToolsFragment, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Every position outside 0..3, for example 4 or -1, takes the else branch and gets the
        // format callback.
        when (position) {
            0 -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                ImgClearLogoTagLambda(fragment)
            )

            1 -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                ImgToolsZipTagLambda(fragment)
            )

            2 -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                ImgToolsPdfTagLambda(fragment)
            )

            3 -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                ImgToolsGifTagLambda(fragment)
            )

            else -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                ImgToolsFormatTagLambda(fragment)
            )
        }
    }
}
