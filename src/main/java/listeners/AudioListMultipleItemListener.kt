/*
 * Handles row taps and in-row button taps on the multi-select audio list. A row tap toggles the
 * item's select flag and keeps activity.selectedList and the top bar in step with it. Button taps
 * drive preview playback through the shared MediaPlayerHolder.player. activity.playingIndex names
 * the row whose play flag is set, or is -1 when none is.
 */
package listeners

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.ui.activity.audio.AudioListMultipleActivity
import app.filetools.MediaPlayerHolder
import java.io.IOException

class AudioListMultipleItemListener(val activity: AudioListMultipleActivity) : OnItemClickListener, OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val audioList = activity.mergeAdapter!!.data
        // Stopping expects playingIndex to point at a row. It clears that row's flag, resets the
        // index to -1 and pauses the shared player.
        if (view.id == R.id.avi) {
            (audioList[activity.playingIndex] as MediaInfo).play = false
            activity.mergeAdapter!!.notifyItemChanged(activity.playingIndex)
            activity.playingIndex = -1
            // This only asserts that activity.player is not null; the audio itself goes through
            // MediaPlayerHolder.player.
            activity.player!!
            MediaPlayerHolder.player.pause()
        }

        if (view.id == R.id.iv_play) {
            // Example: with row 2 playing, a tap on row 5 clears and redraws row 2, then flags row
            // 5 and sets playingIndex to 5. Tapping the row that is already playing restarts it
            // from the beginning.
            if (activity.playingIndex != -1) {
                (audioList[activity.playingIndex] as MediaInfo).play = false
                activity.mergeAdapter!!.notifyItemChanged(activity.playingIndex)
            }
            activity.playingIndex = position
            (audioList[activity.playingIndex] as MediaInfo).play = true
            activity.player!!
            val path = (audioList[activity.playingIndex] as MediaInfo).path
            try {
                // reset comes before setDataSource so the player can be reused. prepare is
                // synchronous and blocks until the file is ready.
                MediaPlayerHolder.player.reset()
                MediaPlayerHolder.player.setDataSource(path)
                MediaPlayerHolder.player.prepare()
            } catch (e: IOException) {
                e.printStackTrace()
                (audioList[position] as MediaInfo).play = false
                activity.playingIndex = -1
                activity.mergeAdapter!!.notifyItemChanged(position)
                return
            }
            // start() runs only once prepare() has succeeded.
            MediaPlayerHolder.player.start()
            activity.mergeAdapter!!.notifyItemChanged(position)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = activity.mergeAdapter!!.data
        (data[position] as MediaInfo).select = !(data[position] as MediaInfo).select
        activity.mergeAdapter!!.notifyItemChanged(position)
        //选中
        if ((data[position] as MediaInfo).select) {
            activity.selectedList.add(data[position])
        } else {
            activity.selectedList.remove(data[position])
        }
        //判断集合是否有数据
        if (activity.selectedList.size > 0) {
            // The top bar stays visible only while at least one item is selected.
            activity.binding.topView.isVisible = true
        } else {
            activity.binding.topView.isVisible = false
        }
    }
}
