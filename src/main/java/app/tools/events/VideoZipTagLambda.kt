/*
 * Shares the video list screen with the rotate callback but passes the zip tag instead; the zip
 * analytics event is logged after the start call, and only when permission was granted.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.video.VideoListActivity
import com.talritor.formatconversion.ui.fragment.VideoToolsFragment
import com.umeng.analytics.MobclickAgent

class VideoZipTagLambda(private val fragment: VideoToolsFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            VideoListActivity.start(fragment.requireActivity(), "VIDEO_TAG_ZIP")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_VIDEO_TAG_ZIP",
                "EVENT_VIDEO_TAG_ZIP"
            )
        }
    }
}
