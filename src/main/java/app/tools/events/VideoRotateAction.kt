/*
 * Permission callback that, when granted, opens VideoListActivity with the rotate tag and logs an
 * analytics event whose id and label are the same string; a denial does nothing.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.video.VideoListActivity
import com.talritor.formatconversion.ui.fragment.VideoListFragment
import com.umeng.analytics.MobclickAgent

class VideoRotateAction(private val fragment: VideoListFragment): (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted){
            VideoListActivity.Launcher.start(
                fragment.requireActivity(),
                "VIDEO_TAG_ROTATE"
            )
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_VIDEO_RATATE",
                "EVENT_VIDEO_RATATE"
            )
        }
    }
}
