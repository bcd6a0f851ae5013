/*
 * Hides the soft keyboard when the search field fires an editor action. The action code picks the
 * activity class to cast to: 0 AudioListActivity, 1 ImgListActivity, 2 ImgMultipleActivity, 3
 * ImgPdfActivity, 4 VideoListActivity, and any other value VideoMultiListActivity. Each of these
 * has its own binding with an etSearch field.
 */
package listeners

import android.view.KeyEvent
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.ui.activity.audio.AudioListActivity
import com.talritor.formatconversion.ui.activity.image.ImgListActivity
import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity
import com.talritor.formatconversion.ui.activity.image.ImgPdfActivity
import com.talritor.formatconversion.ui.activity.video.VideoListActivity
import com.talritor.formatconversion.ui.activity.video.VideoMultiListActivity

class HideImeEditorActionListener(val activity: BaseActivityKt<*>, val action: Int) : TextView.OnEditorActionListener {
    //IME 输入法  EDITOR 编辑文本
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // actionId and event are ignored, so every editor action, Enter included, hides the
        // keyboard. An action code that does not match the activity makes the cast throw
        // ClassCastException.
        when (action) {
            0 -> {
                val mActivity = activity as AudioListActivity
                // The insets controller is tied to the window and etSearch. If getInsetsController
                // returns null, ?. skips the hide.
                WindowCompat.getInsetsController(mActivity.window, mActivity.binding.etSearch)?.hide(WindowInsetsCompat.Type.ime())
                // Returning true marks the action as handled, so the system's default handling for
                // it does not run.
                return true
            }
            1 -> {
                val mActivity = activity as ImgListActivity
                WindowCompat.getInsetsController(mActivity.window, mActivity.binding.etSearch)?.hide(WindowInsetsCompat.Type.ime())
                return true
            }
            2 -> {
                val mActivity = activity as ImgMultipleActivity
                WindowCompat.getInsetsController(mActivity.window, mActivity.binding.etSearch)?.hide(WindowInsetsCompat.Type.ime())
                return true
            }
            3 -> {
                val mActivity = activity as ImgPdfActivity
                WindowCompat.getInsetsController(mActivity.window, mActivity.binding.etSearch)?.hide(WindowInsetsCompat.Type.ime())
                return true
            }
            4 -> {
                val mActivity = activity as VideoListActivity
                WindowCompat.getInsetsController(mActivity.window, mActivity.binding.etSearch)?.hide(WindowInsetsCompat.Type.ime())
                return true
            }
            else -> {
                // This branch is the fallback for every code above 4 or below 0.
                val mActivity = activity as VideoMultiListActivity
                WindowCompat.getInsetsController(mActivity.window, mActivity.binding.etSearch)?.hide(WindowInsetsCompat.Type.ime())
                return true
            }
        }
    }

}
