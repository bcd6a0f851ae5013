/*
 * Each tile click asks for storage permission and hands the fragment to a callback chosen by
 * position. The callback runs the tool once the permission answer arrives.
 */
package app.tools.events

import android.view.View
import app.filetools.PermissionUtils
import com.talritor.formatconversion.ui.fragment.VideoListFragment

/**
 * VideoListFragment's twin of VideoToolsClickListener: the tile position, fixed at construction,
 * picks the permission callback that opens the tool.
 */
class VideoListClickListener(private val fragment: VideoListFragment, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Positions 0 to 3 each have their own callback; any other value, negative ones included,
        // goes to M3u8Action.
        when (position) {
            0 -> PermissionUtils.requestStoragePermission(fragment.requireActivity(), VideoMultiListAction(fragment))
            1 -> PermissionUtils.requestStoragePermission(fragment.requireActivity(), VideoExtractLauncher(fragment))
            2 -> PermissionUtils.requestStoragePermission(fragment.requireActivity(), VideoRotateAction(fragment))
            3 -> PermissionUtils.requestStoragePermission(fragment.requireActivity(), VideoZipAction(fragment))
            else -> PermissionUtils.requestStoragePermission(fragment.requireActivity(), M3u8Action(fragment))
        }
    }
}
