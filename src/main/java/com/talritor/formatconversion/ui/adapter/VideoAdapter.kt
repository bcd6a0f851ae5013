/*
 * Binds MediaInfo items into video rows: the name in bold, a detail line of extension, readable
 * size, duration and modified date, and a centre-cropped, round-cornered thumbnail that Glide
 * loads from the file path.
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
import com.talritor.formatconversion.databinding.ItemVideoBinding

import util.ClientInfo

class VideoAdapter(val mContext: Context) : BaseBindingQuickAdapter<MediaInfo, ItemVideoBinding>() {
    override fun convert(holder: BaseBindingHolder, item: MediaInfo) {
        holder as BaseBindingHolder
        item as MediaInfo
        val viewBinding = holder.viewBinding as ItemVideoBinding
        viewBinding.viewName.text = item.displayName
        // The extension is the text after the last dot, e.g. /a/clip.mp4 gives mp4; a path with no
        // dot shows whole, since lastIndexOf returns -1 and substring starts at 0.
        // ClientInfo.formatDate receives lastModified multiplied by 1000.
        viewBinding.viewElse.text = item.path.substring(item.path.lastIndexOf(".")+1,item.path.length)+"  "+Formatter.formatFileSize(mContext, item.size) +"  "+util.ClientInfo.formatDuration(item.duration)+"  "+ ClientInfo.formatDate(item.lastModified*1000)
        viewBinding.viewName.paint.isFakeBoldText=true


        Log.i("VideoAdapter", "item=${item.path}")
        Glide.with(mContext).load(item.path)
            .apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(16))
            )
            .into(viewBinding.viewImg)

    }

}
