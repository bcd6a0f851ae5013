/*
 * The image tools click listener uses this for position 3: when granted, it opens the multi-image
 * screen with the GIF tag and logs the GIF analytics event; a denial does nothing.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.umeng.analytics.MobclickAgent

class ImgToolsGifTagLambda(private val fragment: ImgToolsFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            ImgMultipleActivity.Starter.start(fragment.requireActivity(), "IMAGE_TAG_GIF")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_IMAGE_TAG_GIF",
                "EVENT_IMAGE_TAG_GIF"
            )
        }
    }
}
