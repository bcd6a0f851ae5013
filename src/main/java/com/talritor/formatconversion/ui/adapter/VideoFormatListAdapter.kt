/*
 * Binds MediaInfo items into format-list rows with the same detail line as VideoAdapter
 * (extension, readable size, duration and modified date) under the name, plus a Glide thumbnail.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemVideoFormatBinding

import app.lazy.CommonUtils

import util.ClientInfo

class VideoFormatListAdapter(val mContext: Context) : BaseBindingQuickAdapter<MediaInfo, ItemVideoFormatBinding>() {
    override fun convert(holder: BaseBindingHolder, item: MediaInfo) {
        holder as BaseBindingHolder
        item as MediaInfo
        val binding:ItemVideoFormatBinding = CommonUtils.bindView(holder.itemView, ItemVideoFormatBinding::class.java)

        binding.viewName.text = item.displayName
        // The extension is the text after the last dot; with no dot, lastIndexOf gives -1 and the
        // whole path is shown. Android's Formatter turns the byte count into a readable size.
        binding.viewElse.text = item.path.substring(item.path.lastIndexOf(".")+1,item.path.length)+"  "+ Formatter.formatFileSize(mContext, item.size) +"  "+util.ClientInfo.formatDuration(item.duration)+"  "+ ClientInfo.formatDate(item.lastModified*1000)
        Log.i("VideoAdapter", "item=${item.path}")
        // The same drawable serves as the placeholder while loading and as the error image, so a
        // failed load leaves that image in place.
        Glide.with(mContext).load(item.path)
            .apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(16))
            ).error(2131689529)
            .placeholder(2131689529)
            .into(binding.viewImg)

    }

}
