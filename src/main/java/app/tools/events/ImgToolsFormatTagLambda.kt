/*
 * Works like the image list format callback but is bound to the image tools fragment: on a granted
 * result it opens the multi-image screen with the format tag, then logs the format event.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.umeng.analytics.MobclickAgent

class ImgToolsFormatTagLambda(private val fragment: ImgToolsFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            ImgMultipleActivity.Starter.start(
                fragment.requireActivity(),
                "IMAGE_TAG_FORMAT"
            )
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_FORMAT_IMAGE",
                "EVENT_FORMAT_IMAGE"
            )
        }
    }
}
