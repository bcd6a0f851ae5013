/*
 * Turns a tap on an image tool entry into a storage permission request, with the tool chosen by
 * actionId. Id 0 handles the grant inline by starting ImgListActivity and logging an analytics
 * event. Ids 1 to 3, and any other value, each pass a separate callback object built from the
 * fragment, so what happens after the grant lives in that object.
 */
package app.tools.events

import android.view.View
import app.filetools.PermissionUtils
import com.talritor.formatconversion.ui.activity.image.ImgListActivity
import com.talritor.formatconversion.ui.fragment.ImgListFragment
import com.umeng.analytics.MobclickAgent

class ImgListClickListener(val fragment: ImgListFragment, val actionId: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionId){
            0->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity()){
                    if(it){
                        // This starter takes only the activity, with no tag string.
                        ImgListActivity.Starter.start(
                            fragment.requireActivity()
                        )
                        MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_IMAGE_TAG_CLEARLOGO", "EVENT_IMAGE_TAG_CLEARLOGO")
                    }

                }
            }
            1->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity(),
                    ImgZipTagLambda(fragment)
                )
            }
            2->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity(),
                    ImgPdfTagLambda(fragment)
                )
            }
            3->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity(),
                    ImgGifTagLambda(fragment)
                )
            }
            else->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity(),
                    ImgFormatTagLambda(fragment)
                )
            }
        }
    }
}
