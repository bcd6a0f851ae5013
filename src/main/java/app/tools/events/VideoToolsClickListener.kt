/*
 * Turns a tap on a video tool entry into a storage permission request, with the tool chosen by
 * actionId and the tapped view ignored. Ids 0 and 1 handle the grant inline. Id 0 starts the
 * multiple-select video list without logging, and id 1 builds an explicit Intent for
 * VideoExtractActivity and logs an event. Ids 2 and 3, and any other value, hand the fragment to
 * separate callback objects that decide what happens after the grant. The fragment must still be
 * attached when a callback runs.
 */
package app.tools.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.filetools.PermissionUtils
import com.talritor.formatconversion.ui.activity.video.VideoExtractActivity
import com.talritor.formatconversion.ui.activity.video.VideoMultiListActivity
import com.talritor.formatconversion.ui.fragment.VideoToolsFragment
import com.umeng.analytics.MobclickAgent

class VideoToolsClickListener(private val fragment: VideoToolsFragment, private val actionId: Int):
    View.OnClickListener{
    override fun onClick(view: View?) {
        when(actionId){
            0-> {
                PermissionUtils.requestStoragePermission(fragment.requireActivity()){
                    if (it){
                        VideoMultiListActivity.Launcher.start(fragment.requireActivity())
                    }
                }

            }
            1->{
                  PermissionUtils.requestStoragePermission(fragment.requireActivity()){
                      if (it){
                          val context: Context = fragment.requireActivity()
                          Intent(
                              context,
                              VideoExtractActivity::class.java
                          ).apply {
                              // The empty bundle adds no extras to the intent.
                              putExtras(Bundle())
                          }.also {intent ->
                              context.startActivity(intent)
                          }
                          MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_VIDEO_ONLINE", "EVENT_VIDEO_ONLINE")
                      }
                  }
            }
            2->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity(), VideoRotateLambda(fragment))
            }
            3->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity(), VideoZipTagLambda(fragment))
            }
            else->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity(), VideoM3u8TagLambda(fragment))
            }
        }
    }
}
