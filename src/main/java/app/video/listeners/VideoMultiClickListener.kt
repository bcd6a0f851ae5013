/*
 * Handles the header and selection buttons of the multi-select video list, with the action code
 * choosing the behaviour. Codes 0 to 2 toggle search mode and close the screen in the same way as
 * the single list, code 3 opens sorting, and code 4 opens the batch file picker. Code 5 gathers
 * the rows whose positions are in the adapter's checkedPositions and starts batch conversion with
 * them. Any other code leaves selection mode, hiding the top bar and clearing every check.
 */
package app.video.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.talritor.formatconversion.ui.activity.video.PhoneVideoFileListBatchActivity
import com.talritor.formatconversion.ui.activity.video.VideoBatchFormatActivity
import com.talritor.formatconversion.ui.activity.video.VideoMultiListActivity

class VideoMultiClickListener(val activity: VideoMultiListActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity?.binding?.etSearch?.visibility = View.VISIBLE
                activity?.binding?.btnClose?.visibility = View.VISIBLE
                activity?.binding?.tvTitle?.visibility = View.GONE
                activity?.binding?.btnSearch?.visibility = View.GONE
                activity?.binding?.btnHelp?.visibility = View.GONE
                activity?.binding?.sortImgLay?.visibility = View.GONE
                activity?.binding?.btnFile?.visibility = View.GONE
            }
            1 -> {
                // A first tap clears typed search text; a tap on an empty field restores the
                // normal header, with btnHelp still hidden.
                if (activity?.binding?.etSearch?.text?.isEmpty()!!) {
                    activity?.binding?.etSearch?.visibility = View.GONE
                    activity?.binding?.btnClose?.visibility = View.GONE
                    activity?.binding?.tvTitle?.visibility = View.VISIBLE
                    activity?.binding?.btnSearch?.visibility = View.VISIBLE
                    activity?.binding?.btnHelp?.visibility = View.GONE
                    activity?.binding?.sortImgLay?.visibility = View.VISIBLE
                    activity?.binding?.btnFile?.visibility = View.VISIBLE
                } else {
                    activity?.binding?.etSearch?.setText("")
                }

            }
            2 -> {
                activity?.finish()
            }
            3 -> {
                // The !! throws if mediaList is null; an empty list gets a toast rather than a
                // sort dialog.
                if (activity?.mediaList?.size!! <= 0) {
                    Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show()
                } else {
                    activity?.sortDialog?.value?.show()
                }

            }
            4 -> {
                val tagFile = activity?.sourceTag

                val mBundle = Bundle()
                val mIntent = Intent(activity, PhoneVideoFileListBatchActivity::class.java)
                // Same "INTENT_KER" key as the single list, but aimed at the batch picker
                // activity.
                mBundle.putString("INTENT_KER", tagFile)
                mIntent.putExtras(mBundle)
                activity?.startActivity(mIntent)
            }
            5 -> {
                // Clearing first keeps items from an earlier tap out of the new batch.
                activity?.selectedList?.clear()
                // checkedPositions is a hash set, so selectedList order can differ from list
                // order. Every checked position indexes the rows shown.
                for (position in activity?.adapter?.checkedPositions!!) {
                    activity?.selectedList?.add(activity?.adapter!!.data[position])
                }

                // An empty selection shows a hint and starts nothing.
                if (activity?.selectedList?.size!! > 0) {
                    val mBundle = Bundle()
                    val mIntent = Intent(activity, VideoBatchFormatActivity::class.java)
                    // The selected rows travel as a parcelable list under "INTENT_KER", with
                    // "type" set to "1" beside them.
                    mBundle.putParcelableArrayList("INTENT_KER", activity?.selectedList)
                    mBundle.putString("type", "1")
                    mIntent.putExtras(mBundle)
                    activity?.startActivity(mIntent)
                } else {
                    activity?.hintDialog?.value?.showMessage("请选择视频！")
                }

            }
            else -> {
                // Hiding topView and emptying checkedPositions together keeps the bar and the
                // checks in step; VideoMultiItemListener shows the bar only while something is
                // checked.
                activity?.binding?.topView?.visibility = View.GONE
                activity?.adapter?.run {
                    checkedPositions.clear()
                    // A full refresh is used because the cleared positions can be anywhere in the
                    // list.
                    notifyDataSetChanged()
                }
            }
        }
    }


}
