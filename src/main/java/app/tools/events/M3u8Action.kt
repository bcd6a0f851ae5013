/*
 * Permission callback for the M3U8 tool: on a true result it starts M3u8OnLineActivity from the
 * fragment's activity and logs an analytics event, and on false it does nothing.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.video.M3u8OnLineActivity
import com.talritor.formatconversion.ui.fragment.VideoListFragment
import com.umeng.analytics.MobclickAgent

class M3u8Action(private val fragment: VideoListFragment): (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted){
            M3u8OnLineActivity.IntentLauncher.start(
                fragment.requireActivity()
            )
            MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_VIDEO_TAG_M3U8", "EVENT_VIDEO_TAG_M3U8")
        }
    }
}
