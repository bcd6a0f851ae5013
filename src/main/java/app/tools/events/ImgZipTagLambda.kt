/*
 * Permission callback for the image list fragment: when granted, it opens the multi-image screen
 * with the zip tag, then reports the zip analytics event; a false result does nothing.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.ui.fragment.ImgListFragment
import com.umeng.analytics.MobclickAgent

class ImgZipTagLambda(private val fragment: ImgListFragment) : (Boolean) -> Unit {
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
