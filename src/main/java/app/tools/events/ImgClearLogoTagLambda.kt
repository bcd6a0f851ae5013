/*
 * When the storage permission result is true, opens the image list screen from the hosting
 * activity and then records a clear-logo analytics event; a false result changes nothing.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgListActivity
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.umeng.analytics.MobclickAgent

class ImgClearLogoTagLambda(private val fragment: ImgToolsFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            ImgListActivity.Starter.start(fragment.requireActivity())
            // The event is logged after the start call, so an exception from that call skips the
            // event.
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_IMAGE_TAG_CLEARLOGO",
                "EVENT_IMAGE_TAG_CLEARLOGO"
            )
        }
    }
}
