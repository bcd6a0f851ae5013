/*
 * Handles the buttons of the multi-select audio list. Confirm routes the activity's selectedList
 * by its tag: format conversion goes to a batch or single-file screen, and merge goes to the merge
 * screen. Add opens the phone audio picker, and cancel clears the selection. The selection is
 * shared with the item listener, which fills selectedList and toggles each item's select flag.
 */
package listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talritor.formatconversion.ui.activity.audio.AudioBatchFormatActivity
import com.talritor.formatconversion.ui.activity.audio.AudioFormatActivity
import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import com.talritor.formatconversion.ui.activity.audio.AudioMergeActivity
import com.talritor.formatconversion.ui.activity.audio.PhoneAudioFileListActivity
import app.lazy.CommonUtils

class AudioListMultipleClickListener(val activity: AudioListMultipleActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            //确定
            0 -> {
                val files = activity.selectedList
                // An empty selection only shows a toast, and nothing is started.
                if (files.size <= 0) {
                    CommonUtils.showToast(activity, "请选择文件！")
                    return
                } else {
                    //格式转换
                    if (activity.tag == "AUIDO_TAG_FORMAT") {
                        // Two or more files send the whole list plus a type string to the batch
                        // screen. Exactly one file sends just its path string, under the same
                        // INTENT_KER key.
                        if (files.size > 1) {
                            val bundle = Bundle()
                            val intent = Intent(activity, AudioBatchFormatActivity::class.java)
                            bundle.putParcelableArrayList("INTENT_KER", files)
                            bundle.putString("type", "AUIDO_TAG_FORMAT")
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        } else {
                            val bundle = bundleOf("INTENT_KER" to files[0].path)
                            val intent = Intent(activity, AudioFormatActivity::class.java)
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }
                        // Returning here keeps the merge check below from running. A tag matching
                        // neither value starts nothing.
                        return
                    }
                    //合并
                    if (activity.tag == "AUIDO_TAG_MERGE") {
                        // Merge gets the full list whatever its size, so a single selected file is
                        // passed on too.
                        val bundle = Bundle()
                        val intent = Intent(activity, AudioMergeActivity::class.java)
                        bundle.putParcelableArrayList("INTENT_KER", files)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        return
                    }
                }
            }
            //添加
            1 -> {
                val bundleType = Bundle()
                val intent = Intent(activity, PhoneAudioFileListActivity::class.java)
                // The picker is always opened with the format tag, even when this screen's tag is
                // the merge one.
                bundleType.putString("INTENT_KER", "AUIDO_TAG_FORMAT")
                intent.putExtras(bundleType)
                activity.startActivity(intent)
                return
            }
            //取消
            else -> {
                // Cancel undoes the selection in three places: the top bar, selectedList and each
                // item's select flag. It then redraws the whole list so no row still shows as
                // selected.
                activity.binding.topView.visibility = View.GONE
                activity.selectedList.clear()
                for (resBean in activity.mediaList) {
                    resBean.select = false
                }
                activity.mergeAdapter.notifyDataSetChanged()
            }
        }
    }
}
