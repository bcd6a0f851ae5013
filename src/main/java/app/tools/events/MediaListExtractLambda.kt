/*
 * The media list click listener chooses this for position 1; a granted result starts the video
 * list screen with the extract-audio tag and logs the matching analytics event.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.video.VideoListActivity
import com.talritor.formatconversion.ui.fragment.MediaListFragment
import com.umeng.analytics.MobclickAgent

class MediaListExtractLambda(private val fragment: MediaListFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            VideoListActivity.start(fragment.requireActivity(), "VIDEO_TAG_EXTRACTAUDIO")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_VIDEO_TAG_EXTRACTAUDIO",
                "EVENT_VIDEO_TAG_EXTRACTAUDIO"
            )
        }
    }
}
