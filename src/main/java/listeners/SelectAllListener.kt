/*
 * Reacts to select-all checkboxes on several screens, with the code choosing which activity type
 * to cast to. For codes 0, 1, 3 and the fallback, checking only shows the activity's allText view
 * and unchecking hides it. Code 2 changes the selection in AudioListMultipleActivity: checking
 * copies the whole media list into the selected list, unchecking empties it and hides the top
 * view, and both set every item's select flag and redraw the merge adapter.
 */
package listeners

import android.view.View
import android.widget.CompoundButton
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.ui.activity.audio.AudioBatchFormatActivity
import com.talritor.formatconversion.ui.activity.audio.AudioFormatActivity
import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.ui.activity.video.VideoFormatActivity

class SelectAllListener(
    private val activity: BaseActivityKt<*>,
    private val code: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(cb: CompoundButton?, checked: Boolean) {
        when (code) {
            0 -> {
                if (checked) (activity as AudioBatchFormatActivity).binding.allText.visibility = View.VISIBLE
                else (activity as AudioBatchFormatActivity).binding.allText.visibility = View.GONE
            }
            1 -> {
                if (checked) (activity as AudioFormatActivity).binding.allText.visibility = View.VISIBLE
                else (activity as AudioFormatActivity).binding.allText.visibility = View.GONE
            }
            2 -> {
                // This bare cast smart-casts activity for the rest of the branch, so later member
                // accesses need no cast; a different activity type throws here.
                activity as AudioListMultipleActivity
                val mediaList = activity.mediaList
                val selectedList = activity.selectedList
                if (checked) {
                    // Clearing before addAll keeps items that were already selected from appearing
                    // twice.
                    selectedList.clear()
                    selectedList.addAll(mediaList)
                    for (data in mediaList) data.select = checked
                    activity.mergeAdapter?.notifyDataSetChanged()
                } else {
                    activity.binding.topView.visibility = View.GONE
                    selectedList.clear()
                    for (data in mediaList) data.select = checked
                    activity.mergeAdapter?.notifyDataSetChanged()
                }
            }
            3 -> {
                if (checked) (activity as VideoBatchFormatActivity).binding.allText.visibility = View.VISIBLE
                else (activity as VideoBatchFormatActivity).binding.allText.visibility = View.GONE
            }
            else -> {
                if (checked) (activity as VideoFormatActivity).binding.allText.visibility = View.VISIBLE
                else (activity as VideoFormatActivity).binding.allText.visibility = View.GONE
            }
        }
    }
}
