/*
 * Handles taps on the audio list screen's toolbar. The action code picks the behaviour: 0 opens
 * search, 1 closes it, 2 finishes the activity, and any other value opens the sort dialog. It
 * works directly on the activity's binding views, its mediaList and its sortDialog.
 */
package listeners

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.talritor.formatconversion.ui.activity.audio.AudioListActivity

class AudioListClickListener(val activity: AudioListActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            //搜索
            0 -> {
                activity.binding.etSearch.isVisible = true
                activity.binding.btnClose.isVisible = true
                activity.binding.tvTitle.isVisible = false
                activity.binding.btnSearch.isVisible = false
                activity.binding.btnHelp.isVisible = false
                activity.binding.sortImgLay.isVisible = false
            }
            //关闭
            1 -> {
                // Closing takes two taps when a query is typed. The first tap only clears the
                // text; the second, on an empty field, brings back the title, search and sort
                // views.
                if (activity.binding.etSearch.text.isEmpty()) {
                    activity.binding.etSearch.isVisible = false
                    activity.binding.btnClose.isVisible = false
                    activity.binding.tvTitle.isVisible = true
                    activity.binding.btnSearch.isVisible = true
                    activity.binding.btnHelp.isVisible = false
                    activity.binding.sortImgLay.isVisible = true
                } else {
                    activity.binding.etSearch.setText("")
                }
            }
            //退出
            2 -> {
                activity.finish()
            }
            //显示排序
            else -> {
                // Sorting needs at least one item; with an empty mediaList a short toast is shown
                // and the dialog is not shown.
                if (activity.mediaList.size <= 0) {
                    Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show()
                    return
                }else {
                    activity.sortDialog.value.show()
                }
            }
        }
    }

}
