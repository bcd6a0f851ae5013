package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity
import com.talritor.formatconversion.ui.fragment.ImgListFragment
import com.umeng.analytics.MobclickAgent

class ImgPdfTagLambda(private val fragment: ImgListFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // Unlike the other image callbacks, this screen gets no tag string.
            ImgPdfActivity.launch(fragment.requireActivity())
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_IMAGE_TAG_PDF",
                "EVENT_IMAGE_TAG_PDF"
            )
        }
    }
}
