package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.ui.fragment.ImgListFragment
import com.umeng.analytics.MobclickAgent

class ImgFormatTagLambda(private val fragment: ImgListFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // requireActivity throws if the fragment is no longer attached when this callback
            // runs.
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
