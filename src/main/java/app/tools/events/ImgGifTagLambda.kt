package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.ui.fragment.ImgListFragment
import com.umeng.analytics.MobclickAgent

class ImgGifTagLambda(private val fragment: ImgListFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // This differs from the format and zip callbacks only in the tag and event strings.
            ImgMultipleActivity.Starter.start(fragment.requireActivity(), "IMAGE_TAG_GIF")
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_IMAGE_TAG_GIF",
                "EVENT_IMAGE_TAG_GIF"
            )
        }
    }
}
