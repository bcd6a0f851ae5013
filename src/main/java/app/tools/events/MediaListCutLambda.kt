/*
 * The media list click listener chooses this for position 3; when granted, it launches
 * AudioListActivity with the cut tag and logs the audio cut event.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.audio.AudioListActivity
import com.talritor.formatconversion.ui.fragment.MediaListFragment
import com.umeng.analytics.MobclickAgent

class MediaListCutLambda(private val fragment: MediaListFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // requireActivity throws if the fragment has detached before the permission result
            // arrives.
            AudioListActivity.Launcher.launch(fragment.requireActivity(), "VIDEO_TAG_AUDIO_CUT")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_AUDIO_CUT",
                "EVENT_AUDIO_CUT"
            )
        }
    }
}
