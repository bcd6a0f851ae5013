/*
 * Binds one image row: the name in bold, a "type | date | size" summary line and a rounded
 * thumbnail loaded by Glide. Each bind also logs the item's path under the VideoAdapter tag.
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

import java.text.SimpleDateFormat
import java.util.Date

class ImgAdapter(private val mContext: Context) :
    BaseBindingQuickAdapter<MediaInfo, ItemVideoBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: MediaInfo
    ) {

        val mBinding = holder.viewBinding as ItemVideoBinding

        mBinding.viewName.text = item.displayName
        // The extension is the text after the last dot; without a dot the whole path is used.
        val fileTyle = item.path.substring(
            item.path.lastIndexOf(".") + 1,
            item.path.length
        )
        // Date takes milliseconds, so lastModified is scaled up from seconds before formatting as
        // year/month/day.
        val fileTime = SimpleDateFormat("yyyy/MM/dd").format(Date(item.lastModified * 1000))
        val fileSize = Formatter.formatFileSize(mContext, item.size)
        mBinding.viewElse.setText(
            fileTyle +
                    " | " + fileTime +
                    " | " + fileSize
        )
        // Fake bold is set on the text paint rather than through a bold typeface.
        mBinding.viewName.getPaint().setFakeBoldText(true)

        Log.i("VideoAdapter", "item=" + item.path)
        Glide.with(mContext).load(item.path)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16)))
            .into(mBinding.viewImg)
    }
}
