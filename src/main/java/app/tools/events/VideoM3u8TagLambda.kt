/*
 * Permission callback for the video tools fragment: when granted, it starts M3u8OnLineActivity
 * without a tag and logs the M3U8 event; a false result does nothing.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.video.M3u8OnLineActivity
import com.talritor.formatconversion.ui.fragment.VideoToolsFragment
import com.umeng.analytics.MobclickAgent

class VideoM3u8TagLambda(private val fragment: VideoToolsFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            M3u8OnLineActivity.IntentLauncher.start(fragment.requireActivity())
            MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_VIDEO_TAG_M3U8", "EVENT_VIDEO_TAG_M3U8")
        }
    }
}
