/*
 * Serves every toolbar button of the multi-image screen through one click listener, choosing
 * behaviour by the action id fixed at construction. Ids 0 and 1 open and close the search field, 2
 * finishes the activity, 3 collects the checked rows and opens the format, zip or GIF screen named
 * by the launching intent's "INTENT_KER" extra, 4 opens the sort dialog, and any other id clears
 * the selection. Every branch reads and writes the activity's binding, adapter and lists directly,
 * so those must be set up before a click arrives.
 */
package app.imagelist.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.talritor.formatconversion.databinding.ActivityImgMultiListBinding
import com.talritor.formatconversion.ui.activity.image.ImageZipActivity
import com.talritor.formatconversion.ui.activity.image.ImgFormatActivity
import com.talritor.formatconversion.ui.activity.image.ImgGifActivity
import com.talritor.formatconversion.ui.activity.image.ImgMultipleActivity

class MultiToolbarClickListener(
    private val activity: ImgMultipleActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> with(activity.binding as ActivityImgMultiListBinding) {
                etSearch.visibility = View.VISIBLE
                btnClose.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
                btnSearch.visibility = View.GONE
                sortImgLay.visibility = View.GONE
            }
            1 -> with(activity.binding as ActivityImgMultiListBinding) {
                // Close works in two steps: with text present it just clears the field, and a
                // second press with the field empty restores the title bar.
                if (etSearch.text.isEmpty()) {
                    etSearch.visibility = View.GONE
                    btnClose.visibility = View.GONE
                    tvTitle.visibility = View.VISIBLE
                    btnSearch.visibility = View.VISIBLE
                    sortImgLay.visibility = View.VISIBLE
                } else {
                    etSearch.setText("")
                }
            }
            2 -> activity.finish()
            3 -> with(activity) {
                // 选择一组图片
                selectedList.clear()
                // checkedPositions is a HashSet, so selectedList follows the set's iteration
                // order, not the order of tapping. Each position indexes the rows shown.
                adapter?.checkedPositions!!.forEach { position ->
                    selectedList.add(adapter.data[position])
                }
                // An empty selection stops here with a hint dialog, so no screen is opened with an
                // empty list.
                if (selectedList.size <= 0) {
                    hintDialog.showMessage("请选择图片")
                    return
                }
                // A missing extra, or a value matching none of the three tags, opens nothing.
                when (intent.getStringExtra("INTENT_KER")) {
                    "IMAGE_TAG_FORMAT" -> {
                        // 格式转换
                        startActivity(
                            Intent(activity, ImgFormatActivity::class.java).apply {
                                val bundle = Bundle()
                                bundle.putParcelableArrayList("INTENT_KER", selectedList)
                                this.putExtras(bundle)
                            }
                        )
                    }
                    "IMAGE_TAG_ZIP" -> {
                        // 图片压缩
                        startActivity(
                            Intent(activity, ImageZipActivity::class.java).apply {
                                val bundle = Bundle()
                                bundle.putParcelableArrayList("INTENT_KER", selectedList)
                                this.putExtras(bundle)
                            }
                        )
                    }
                    "IMAGE_TAG_GIF" -> {
                        // 制作GIF
                        startActivity(
                            Intent(activity, ImgGifActivity::class.java).apply {
                                val bundle = Bundle()
                                // The GIF screen gets the list under "image_list" and an empty
                                // "INTENT_KER" string instead.
                                bundle.putString("INTENT_KER", "")
                                bundle.putParcelableArrayList("image_list", selectedList)
                                this.putExtras(bundle)
                            }
                        )
                    }
                }
            }
            4 -> {
                with(activity) {
                    // Sorting needs at least one loaded item; with none, a short toast appears and
                    // the dialog stays closed.
                    if (mediaList.size <= 0) {
                        Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show()
                        return
                    }
                    sortDialog.show()
                }
            }
            else -> with(activity) {
                with(activity.binding as ActivityImgMultiListBinding){
                    topView.visibility = View.GONE
                    // Clearing the set in place and redrawing all rows unchecks every item,
                    // matching the hidden top bar.
                    adapter?.let {
                        it.checkedPositions.clear()
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
