package app.tools.events

import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import com.talritor.formatconversion.ui.fragment.MediaListFragment

/**
 * Storage-permission callback for the format tile (position 4 and above); like
 * AudioToolsClickListener's else branch it opens the multi-select audio list with the format tag
 * and logs no event.
 */
class MediaListDefaultLambda(private val fragment: MediaListFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        // A denied permission opens nothing and shows nothing.
        if (isGranted) {
            // requireActivity throws if the fragment has left its activity by the time permission
            // is answered.
            AudioListMultipleActivity.Launcher.launch(fragment.requireActivity(), "AUIDO_TAG_FORMAT")
        }
    }
}
