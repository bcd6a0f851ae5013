/*
 * Permission callback that, when granted, opens VideoListActivity with the zip tag and logs a
 * matching analytics event; on a denial nothing is launched or logged.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.video.VideoListActivity
import com.talritor.formatconversion.ui.fragment.VideoListFragment
import com.umeng.analytics.MobclickAgent

class VideoZipAction(private val fragment: VideoListFragment): (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted){
            VideoListActivity.Launcher.start(
                fragment.requireActivity(),
                "VIDEO_TAG_ZIP"
            )
            MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_VIDEO_TAG_ZIP", "EVENT_VIDEO_TAG_ZIP")
        }
    }
}
