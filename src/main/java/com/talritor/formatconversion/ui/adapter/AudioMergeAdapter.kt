/*
 * Binds audio rows for a selection list. Each row shows the same file details as the plain audio
 * rows, plus a check icon chosen by item.select and a playing indicator chosen by item.play.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.View
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemAudioMergeBinding
import app.lazy.CommonUtils
import util.ClientInfo

class AudioMergeAdapter(private val mContext: Context) :
    BaseBindingQuickAdapter<MediaInfo, ItemAudioMergeBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MediaInfo) {
        // The binding comes from CommonUtils.bindView on the row view; the cast throws
        // ClassCastException if it returns another type.
        val bind =
            CommonUtils.bindView(holder.itemView, ItemAudioMergeBinding::class.java) as ItemAudioMergeBinding
        bind.tvName.text = item.displayName
        // Text after the last dot, e.g. "clip.wav" gives "wav"; a path with no dot starts at index
        // 0 and is shown whole.
        bind.tvFormat.text = item.path.substring(
            item.path.lastIndexOf(".") + 1,
            item.path.length
        )
        bind.tvDuration.text = ClientInfo.formatDuration(item.duration)
        bind.tvTime.text = ClientInfo.formatDate(item.lastModified * 1000)
        bind.tvSize.text = Formatter.formatFileSize(mContext, item.size)

        // Both branches set the icon because rows are recycled; otherwise a row last bound to a
        // selected item would keep its check mark.
        if (item.select) {
            bind.ivCheck.setImageDrawable(context.getDrawable(R.mipmap.format_icon_selected))
        } else {
            bind.ivCheck.setImageDrawable(context.getDrawable(R.mipmap.format_icon_select))
        }
        // Exactly one of ivPlay and avi is visible: avi while the item is playing, ivPlay
        // otherwise.
        if (item.play) {
            bind.ivPlay.visibility = View.GONE
            bind.avi.visibility = View.VISIBLE
        } else {
            bind.ivPlay.visibility = View.VISIBLE
            bind.avi.visibility = View.GONE
        }
    }
}
