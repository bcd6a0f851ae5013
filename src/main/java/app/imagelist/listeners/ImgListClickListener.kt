/*
 * Drives the list screen's header by kind: 0 swaps the title bar for the search field, 1 clears or
 * closes the search, 2 closes the screen, and any other value opens the sort dialog. All changes
 * are visibility toggles on the activity's binding.
 */
package app.imagelist.listeners

import android.view.View
import android.widget.Toast
import com.talritor.formatconversion.ui.activity.image.ImgListActivity

class ImgListClickListener(private val activity: ImgListActivity,val kind:Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(kind){
            0 ->{
                activity.binding.etSearch.visibility = View.VISIBLE
                activity.binding.btnClose.visibility = View.VISIBLE
                activity.binding.tvTitle.visibility = View.GONE
                activity.binding.btnSearch.visibility = View.GONE
                activity.binding.btnHelp.visibility = View.GONE
                activity.binding.sortImgLay.visibility = View.GONE
            }
            1 ->{
                val text = activity.binding.etSearch.text
                // Closing takes two clicks when text is present. The first clears the field, and
                // the second, on an empty field, restores the title bar.
                if (text.isEmpty()) {
                    activity.binding.etSearch.visibility = View.GONE
                    activity.binding.btnClose.visibility = View.GONE
                    activity.binding.tvTitle.visibility = View.VISIBLE
                    activity.binding.btnSearch.visibility = View.VISIBLE
                    activity.binding.btnHelp.visibility = View.GONE
                    activity.binding.sortImgLay.visibility = View.VISIBLE
                } else {
                    activity.binding.etSearch.setText("")
                }
            }
            2 ->{
                activity.finish()
            }
            else ->{
                // The sort dialog only opens when mediaList has at least one item; otherwise a
                // short toast is shown.
                if (activity.mediaList.size <= 0) {
                    Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show()
                } else {
                    activity.sortDialog.show()
                }
            }
        }
    }

}
