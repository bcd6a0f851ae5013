/*
 * Binds MediaInfo items into audio work rows with name, duration, modified date and readable size,
 * and shows a check mark whose visibility comes from the adapter flag and whose state comes from
 * the item.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemAudioWorkBinding

import util.ClientInfo

class WorkAudioAdapter(val mContext: Context) : BaseBindingQuickAdapter<MediaInfo, ItemAudioWorkBinding>() {
    /**
     * Applies to every row at its next bind; false uses GONE, so the check area also takes no
     * space.
     */
    var checkVisible = false
    override fun convert(holder: BaseBindingHolder, item: MediaInfo) {
        holder as BaseBindingHolder
        item as MediaInfo
        val viewBinding = holder.viewBinding as ItemAudioWorkBinding
        viewBinding.tvName.text = item.displayName
        viewBinding.tvDuration.text = util.ClientInfo.formatDuration(item.duration)
        viewBinding.tvTime.text = ClientInfo.formatDate(item.lastModified * 1000)
        viewBinding.tvSize.text = Formatter.formatFileSize(
            mContext, item.size
        )
        if (checkVisible) {
            viewBinding.viewCheck.visibility = View.VISIBLE
        } else {
            viewBinding.viewCheck.visibility = View.GONE
        }
        // Selection is stored on the item itself rather than by position, so it follows the item
        // if the list is reordered.
        if (item.select) {
            viewBinding.viewSelect.setImageResource(2131689482)

        } else {
            viewBinding.viewSelect.setImageResource(2131689480)
        }

    }
}
