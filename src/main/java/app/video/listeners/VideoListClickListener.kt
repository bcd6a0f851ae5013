/*
 * Handles the header buttons of the video list screen, with the action code choosing the
 * behaviour. Code 0 swaps the title bar for the search field, and code 1 either clears the search
 * text or, when it is already empty, restores the title bar. Code 2 closes the screen, code 3
 * opens the phone file list with the source tag, and any other code opens the sort dialog when the
 * list has items.
 */
package app.video.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.talritor.formatconversion.ui.activity.video.PhoneVideoFileListActivity
import com.talritor.formatconversion.ui.activity.video.VideoListActivity

class VideoListClickListener(val activity: VideoListActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Search mode shows only the search field and its close button; everything else in the
            // header is hidden.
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
                // The close button works in two steps: the first tap clears typed text, and a tap
                // on an empty field leaves search mode. The !! throws if the binding or the
                // field's text is null.
                if (activity?.binding?.etSearch?.text?.isEmpty()!!) {
                    activity?.binding?.etSearch?.visibility = View.GONE
                    activity?.binding?.btnClose?.visibility = View.GONE
                    activity?.binding?.tvTitle?.visibility = View.VISIBLE
                    activity?.binding?.btnSearch?.visibility = View.VISIBLE
                    // btnHelp stays hidden in both modes, so neither branch ever makes it visible.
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
                val tagFile = activity?.sourceTag

                val mBundle = Bundle()
                val mIntent = Intent(activity, PhoneVideoFileListActivity::class.java)
                // sourceTag is passed under "INTENT_KER" even when null; the next screen then
                // reads no tag.
                mBundle.putString("INTENT_KER", tagFile)
                mIntent.putExtras(mBundle)
                activity?.startActivity(mIntent)

            }
            else -> {
                // mediaList?.size!! throws a NullPointerException if mediaList is null; an empty
                // list shows a toast instead of the dialog.
                if (activity?.mediaList?.size!! <= 0) {
                    Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show()
                } else {
                    activity?.sortDialog?.value?.show()
                }

            }
        }
    }


}
