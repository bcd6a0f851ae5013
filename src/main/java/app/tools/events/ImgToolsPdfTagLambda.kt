/*
 * The image tools click listener chooses this for position 2; a granted result launches
 * ImgPdfActivity, which takes no tag, and then logs the PDF event.
 */
package app.tools.events

import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.umeng.analytics.MobclickAgent

class ImgToolsPdfTagLambda(private val fragment: ImgToolsFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            ImgPdfActivity.launch(fragment.requireActivity())
            MobclickAgent.onEvent(
                fragment.requireActivity(),
                "EVENT_IMAGE_TAG_PDF",
                "EVENT_IMAGE_TAG_PDF"
            )
        }
    }
}
