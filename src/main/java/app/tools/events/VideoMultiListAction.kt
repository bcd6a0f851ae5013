/*
 * Permission callback that starts VideoMultiListActivity from the fragment's activity when
 * granted, logging no analytics event, and ignores a denial.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.video.VideoMultiListActivity
import com.talritor.formatconversion.ui.fragment.VideoListFragment

class VideoMultiListAction(private val fragment: VideoListFragment): (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted){
            VideoMultiListActivity.Launcher.start(fragment.requireActivity())
        }
    }
}
