/*
 * The media list click listener chooses this for position 0; when granted, it launches
 * AudioListMultipleActivity with the merge tag string as written, then logs the merge event.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import com.talritor.formatconversion.ui.fragment.MediaListFragment
import com.umeng.analytics.MobclickAgent

class MediaListMergeLambda(private val fragment: MediaListFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            AudioListMultipleActivity.Launcher.launch(fragment.requireActivity(), "AUIDO_TAG_MERGE")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_AUDIO_MERGE",
                "EVENT_AUDIO_MERGE"
            )
        }
    }
}
