/*
 * Permission callback for the video tools fragment that, only on a true result, opens the video
 * list screen with the rotate tag and then logs the rotate analytics event.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.video.VideoListActivity
import com.talritor.formatconversion.ui.fragment.VideoToolsFragment
import com.umeng.analytics.MobclickAgent

class VideoRotateLambda(private val fragment: VideoToolsFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            VideoListActivity.start(fragment.requireActivity(), "VIDEO_TAG_ROTATE")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_VIDEO_RATATE",
                "EVENT_VIDEO_RATATE"
            )
        }
    }
}
