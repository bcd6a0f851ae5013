/*
 * Binds FileInfo items into the format-list row layout, filling the name, a detail line and a
 * Glide thumbnail taken from the file path.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.databinding.ItemVideoFormatBinding

import java.text.SimpleDateFormat
import java.util.Date

import app.lazy.CommonUtils

class VideoFormatListAdapter02(val mContext: Context) : BaseBindingQuickAdapter<FileInfo, ItemVideoFormatBinding>() {
    override fun convert(holder: BaseBindingHolder, item: FileInfo) {
        holder as BaseBindingHolder
        item as FileInfo
        val binding: ItemVideoFormatBinding = CommonUtils.bindView(holder.itemView, ItemVideoFormatBinding::class.java)
        binding.viewName.text = item.fileName
        // The detail line is extension, readable size, item.time as given, and the date from
        // aLongTime; aLongTime is multiplied by 1000L because Date takes milliseconds, so it is
        // read as seconds, e.g. 2 becomes Date(2000).
        binding.viewElse.text =
            item.filePath.substring(item.filePath.lastIndexOf(".") + 1, item.filePath.length) + "  " + Formatter.formatFileSize(
                mContext, item.fileSize
            ) + "  " + item.time + "  " + SimpleDateFormat("yyyy/MM/dd").format(Date(item.aLongTime * 1000L))
        // Placeholder and error share one drawable, so rows whose file cannot be decoded keep
        // showing it.
        Glide.with(mContext).load(item.filePath)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16))).error(2131689529)
            .placeholder(2131689529).into(binding.viewImg)
    }
}
