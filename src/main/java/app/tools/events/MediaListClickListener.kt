/*
 * Handles a click on one entry of the media list fragment. The fixed position chooses the
 * permission callback handed to the storage permission request, and only a granted result lets
 * that callback open a screen. Positions 0 to 3 select merge, extract, zip and cut.
 */
package app.tools.events

import android.view.View
import app.filetools.PermissionUtils
import com.talritor.formatconversion.ui.fragment.MediaListFragment

class MediaListClickListener(
    private val fragment: MediaListFragment,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any other position, such as 4 or -1, takes the else branch with MediaListDefaultLambda.
        when (position) {
            0 -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                MediaListMergeLambda(fragment)
            )

            1 -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                MediaListExtractLambda(fragment)
            )

            2 -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                MediaListZipLambda(fragment)
            )

            3 -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                MediaListCutLambda(fragment)
            )

            else -> PermissionUtils.requestStoragePermission(fragment.requireActivity(), MediaListDefaultLambda(fragment))
        }
    }
}
