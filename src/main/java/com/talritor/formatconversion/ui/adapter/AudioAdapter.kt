/*
 * Binds each MediaInfo to an audio row showing its name, file extension, duration, modification
 * time and size.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemAudioBinding
import util.ClientInfo

class AudioAdapter(private val mContext: Context) :
    BaseBindingQuickAdapter<MediaInfo, ItemAudioBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MediaInfo) {
        holder.getViewBinding<ItemAudioBinding>().run {
            tvName.text = item.displayName
            // The extension is the text after the last dot: "a.b.mp3" gives "mp3"; with no dot,
            // lastIndexOf is -1, so the start index is 0 and the whole path is shown.
            tvFormat.text = item.path.substring(
                item.path.lastIndexOf(".") + 1,
                item.path.length
            )
            tvDuration.text = ClientInfo.formatDuration(item.duration)
            // lastModified is multiplied by 1000 before formatting, so a stored 2 reaches
            // formatDate as 2000.
            tvTime.text = ClientInfo.formatDate(item.lastModified * 1000)
            tvSize.text = Formatter.formatFileSize(mContext, item.size)
        }
    }
}
