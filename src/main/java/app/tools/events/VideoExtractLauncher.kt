/*
 * Permission callback that, when granted, opens VideoExtractActivity with an explicit Intent from
 * the fragment's activity and then logs an analytics event; a denied result does nothing.
 */
package app.tools.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talritor.formatconversion.ui.activity.video.VideoExtractActivity
import com.talritor.formatconversion.ui.fragment.VideoListFragment
import com.umeng.analytics.MobclickAgent

class VideoExtractLauncher(private val fragment: VideoListFragment): (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted){
            val context: Context = fragment.requireActivity()
            Intent(
                context,
                VideoExtractActivity::class.java
            ).apply {
                // The bundle is empty, so the started activity receives no extras.
                putExtras(Bundle())
            }.also {
                context.startActivity(it)
            }
            MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_VIDEO_ONLINE", "EVENT_VIDEO_ONLINE")
        }
    }
}
