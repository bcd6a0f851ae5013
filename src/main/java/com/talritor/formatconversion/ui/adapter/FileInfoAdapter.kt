/*
 * Fills one audio-work row per FileInfo with its name, formatted duration, time text and file
 * size. Binding goes through CommonUtils.bindView on the row view.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.databinding.ItemAudioWorkBinding

import util.ClientInfo
import app.lazy.CommonUtils

class FileInfoAdapter (val mContext: Context) :
    BaseBindingQuickAdapter<FileInfo, ItemAudioWorkBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: FileInfo
    ) {
        val binding = CommonUtils.bindView(holder.itemView, ItemAudioWorkBinding::class.java)
        binding.tvName.text = item.fileName
        binding.tvDuration.text = ClientInfo.formatDuration(item.aLongTime)
        binding.tvTime.text = item.time

        // The size is formatted with the context given at construction.
        binding.tvSize.text = Formatter.formatFileSize(mContext, item.fileSize)
    }
}
