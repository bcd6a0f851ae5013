/*
 * The image tools click listener chooses this for position 1; on a true permission result it opens
 * the multi-image screen with the zip tag and logs the zip event.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.umeng.analytics.MobclickAgent

class ImgToolsZipTagLambda(private val fragment: ImgToolsFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            ImgMultipleActivity.Starter.start(fragment.requireActivity(), "IMAGE_TAG_ZIP")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_IMAGE_TAG_ZIP",
                "EVENT_IMAGE_TAG_ZIP"
            )
        }
    }
}
