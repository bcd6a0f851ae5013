/*
 * Position 2 of the media list click listener uses this; it shares AudioListActivity with the cut
 * callback and differs only in the zip tag and zip event strings it passes.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.audio.AudioListActivity
import com.talritor.formatconversion.ui.fragment.MediaListFragment
import com.umeng.analytics.MobclickAgent

class MediaListZipLambda(private val fragment: MediaListFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            AudioListActivity.Launcher.launch(fragment.requireActivity(), "AUDIO_TAG_ZIP")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_AUDIO_TAG_ZIP",
                "EVENT_AUDIO_TAG_ZIP"
            )
        }
    }
}
