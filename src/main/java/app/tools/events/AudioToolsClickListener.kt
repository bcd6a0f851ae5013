/*
 * Turns a tap on an audio tool entry into a screen launch, with the tool chosen by the actionId
 * fixed at construction and the tapped view ignored. Every branch first asks PermissionUtils for
 * storage permission and acts only inside its callback, and only when that callback reports true.
 * A granted request starts a list activity with a tag string. For ids 0 to 3 it then logs a
 * MobclickAgent event that uses the same text as both id and label. The fragment must still be
 * attached when the callback runs, because requireActivity() throws otherwise.
 */
package app.tools.events

import android.view.View
import app.filetools.PermissionUtils
import com.talritor.formatconversion.ui.activity.audio.AudioListActivity
import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import com.talritor.formatconversion.ui.activity.video.VideoListActivity
import com.talritor.formatconversion.ui.fragment.AudioToolsFragment
import com.umeng.analytics.MobclickAgent

class AudioToolsClickListener(private val fragment: AudioToolsFragment, private val actionId: Int):
    View.OnClickListener{
    override fun onClick(view: View?) {
        // Ids 0 to 3 pick fixed tools; any other value, negative ones included, falls to the else
        // branch.
        when(actionId){
            0-> {
                PermissionUtils.requestStoragePermission(fragment.requireActivity()){
                    if (it){
                        AudioListMultipleActivity.Launcher.launch(
                            fragment.requireActivity(),
                            "AUIDO_TAG_MERGE"
                        )
                        MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_AUDIO_MERGE", "EVENT_AUDIO_MERGE")
                    }
                }
            }
            1->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity()){
                    if (it){
                        VideoListActivity.Launcher.start(
                            fragment.requireActivity(),
                            "VIDEO_TAG_EXTRACTAUDIO"
                        )
                        MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_VIDEO_TAG_EXTRACTAUDIO", "EVENT_VIDEO_TAG_EXTRACTAUDIO")
                    }
                }
            }
            2->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity()){
                    if (it){
                        AudioListActivity.Launcher.launch(
                            fragment.requireActivity(),
                            "AUDIO_TAG_ZIP"
                        )
                        MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_AUDIO_TAG_ZIP", "EVENT_AUDIO_TAG_ZIP")
                    }
                }
            }
            3->{
                PermissionUtils.requestStoragePermission(fragment.requireActivity()){
                    if (it){
                        // Id 3 launches the single-select audio list with the audio cut tag,
                        // unlike id 0, which uses the multiple-select list.
                        AudioListActivity.Launcher.launch(
                            fragment.requireActivity(),
                            "VIDEO_TAG_AUDIO_CUT"
                        )
                        MobclickAgent.onEvent(fragment.requireActivity(), "EVENT_AUDIO_CUT", "EVENT_AUDIO_CUT")
                    }
                }
            }
            else->{
                // The fallback launches the multiple-select audio list with the format tag and
                // logs no analytics event.
                PermissionUtils.requestStoragePermission(fragment.requireActivity()){
                    if (it){
                        AudioListMultipleActivity.Launcher.launch(
                            fragment.requireActivity(),
                            "AUIDO_TAG_FORMAT"
                        )
                    }
                }
            }
        }
    }
}
