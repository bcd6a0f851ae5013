/*
 * Binds audio rows for playback, showing file details and switching between a play icon and the
 * avi view according to item.play.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.View
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemAudioPlayBinding
import util.ClientInfo

class AudioPlayAdapter(private val mContext: Context) :
    BaseBindingQuickAdapter<MediaInfo, ItemAudioPlayBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MediaInfo) {
        // run makes the ItemAudioPlayBinding returned by getViewBinding the receiver, so tvName
        // and the others refer to its views.
        holder.getViewBinding<ItemAudioPlayBinding>().run {
            tvName.text = item.displayName
            // For a path like "x.flac" this yields "flac"; a path without a dot is shown whole.
            tvFormat.text = item.path.substring(
                item.path.lastIndexOf(".") + 1,
                item.path.length
            )
            tvDuration.text = ClientInfo.formatDuration(item.duration)
            tvTime.text = ClientInfo.formatDate(item.lastModified * 1000)
            tvSize.text = Formatter.formatFileSize(mContext, item.size)
            // Setting both views in each branch keeps a recycled row from showing the indicator of
            // the item it was last bound to.
            if (item.play) {
                ivPlay.visibility = View.GONE
                avi.visibility = View.VISIBLE
            } else {
                ivPlay.visibility = View.VISIBLE
                avi.visibility = View.GONE
            }

        }
    }
}
