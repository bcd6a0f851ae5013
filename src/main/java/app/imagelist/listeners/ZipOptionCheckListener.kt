/*
 * Handles radio selections by kind: 0 picks the compression mode and shows its option panel, 1
 * picks the output format. For these kinds, host is cast to ImageZipActivity, so pairing them with
 * another activity throws ClassCastException. Any other kind only casts host to AudioCutActivity.
 */
package app.imagelist.listeners

import android.view.View
import android.widget.RadioGroup
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.ui.activity.audio.AudioCutActivity
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity

class ZipOptionCheckListener(
    private val host: BaseActivityKt<*>,
    private val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(kind){
            0 ->{
                val activity = host as ImageZipActivity
                // Exactly one of the three panels ends up visible. compressMode is set to 1 for
                // size, 2 for pixel and 3 for scale. An unmatched id changes neither the panels
                // nor the mode.
                when(checkedId){
                    R.id.view_size ->{
                        activity.binding.viewLinPixel.visibility = View.GONE
                        activity.binding.viewLinScale.visibility = View.GONE
                        activity.binding.viewLinSize.visibility = View.VISIBLE
                        activity.compressMode = 1
                    }
                    R.id.view_pixel ->{
                        activity.binding.viewLinPixel.visibility = View.VISIBLE
                        activity.binding.viewLinScale.visibility = View.GONE
                        activity.binding.viewLinSize.visibility = View.GONE
                        activity.compressMode = 2
                    }
                    R.id.view_scale ->{
                        activity.binding.viewLinPixel.visibility = View.GONE
                        activity.binding.viewLinScale.visibility = View.VISIBLE
                        activity.binding.viewLinSize.visibility = View.GONE
                        activity.compressMode = 3
                    }

                }

            }

            1 ->{
                val activity = host as ImageZipActivity
                when(checkedId){
                    // outputFormat takes the extension string itself, "jpg" or "png", and keeps
                    // its old value for any other id.
                    R.id.view_JPEG ->{
                        activity.outputFormat = "jpg"
                    }
                    R.id.view_PNG ->{
                        activity.outputFormat = "png"
                    }
                }
            }


            else ->{
                // The cast is the whole branch. It throws if host is not an AudioCutActivity and
                // has no other effect.
                host as AudioCutActivity
            }
        }
    }

}
