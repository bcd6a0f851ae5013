/*
 * Binds image list rows with the file size in readable units, the extension that
 * FileTools.getFileExtension takes from the path, and a thumbnail.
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
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemImgListBinding

import app.io.FileTools

class ImgListAdapter (private val mContext: Context) :
    BaseBindingQuickAdapter<MediaInfo, ItemImgListBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: MediaInfo
    ) {
        val mBinding = holder.viewBinding as ItemImgListBinding
        mBinding.viewSize.text = Formatter.formatFileSize(mContext, item.size)
        mBinding.viewAudioFormat.text = FileTools.getFileExtension(item.path)
        // Glide center-crops the image first and then rounds its corners by 16 pixels, so the
        // rounding applies to the cropped frame.
        Glide.with(mContext).load(item.path)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16)))
            .into(mBinding.imgShow)
    }
}
