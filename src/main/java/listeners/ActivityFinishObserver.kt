/*
 * Finishes the held activity whenever the observed value changes. The action code picks the
 * subclass the activity is cast to: 0 AudioListActivity, 1 PhoneAudioFileListActivity, 2
 * ImgListActivity, 3 PhoneVideoFileListActivity, any other value PhoneVideoFileListBatchActivity.
 */
package listeners

import androidx.lifecycle.Observer
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.ui.activity.audio.AudioListActivity
import com.talritor.formatconversion.ui.activity.audio.PhoneAudioFileListActivity
import com.talritor.formatconversion.ui.activity.image.ImgListActivity
import com.talritor.formatconversion.ui.activity.video.PhoneVideoFileListActivity
import com.talritor.formatconversion.ui.activity.video.PhoneVideoFileListBatchActivity

class ActivityFinishObserver(val activity: BaseActivityKt<*>, val action: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Each branch casts first, so an action code that does not match the activity's real class
        // throws ClassCastException. The value must also be a non-null String, or its cast throws
        // before finish runs.
        when (action) {
            0 -> {
                val mActivity = activity as AudioListActivity
                t as String
                mActivity.finish()
            }
            1 -> {
                val mActivity = activity as PhoneAudioFileListActivity
                t as String
                mActivity.finish()
            }
            2 -> {
                val mActivity = activity as ImgListActivity
                t as String
                mActivity.finish()
            }
            3 -> {
                val mActivity = activity as PhoneVideoFileListActivity
                t as String
                mActivity.finish()
            }
            else -> {
                val mActivity = activity as PhoneVideoFileListBatchActivity
                t as String
                mActivity.finish()
            }
        }
    }

}
