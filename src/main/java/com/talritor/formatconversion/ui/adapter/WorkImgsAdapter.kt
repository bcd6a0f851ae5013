/*
 * Binds MediaInfo items into work rows: a bold name, a detail line of extension, readable size and
 * date, a check area driven by checkVisible and item.select, and a thumbnail. PDF paths get a
 * fixed drawable instead of an image loaded from the file.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemVideoWorkBinding

import app.io.FileTools

import java.text.SimpleDateFormat
import java.util.Date

class WorkImgsAdapter(val mContext: Context) : BaseBindingQuickAdapter<MediaInfo, ItemVideoWorkBinding>() {

    /**
     * fileSize and lastModified are overwritten on each bind, so they hold the most recently bound
     * item's values, not any particular row's.
     */
    var fileSize: Long = 0
    var lastModified: Long = 1
    var checkVisible = false
    override fun convert(holder: BaseBindingHolder, item: MediaInfo) {
        holder as BaseBindingHolder
        item as MediaInfo
        val viewBinding = holder.viewBinding as ItemVideoWorkBinding
        fileSize = item.size
        lastModified = item.lastModified
        viewBinding.viewName.text = item.displayName
        // Date gets lastModified times 1000L, reading it as seconds; the extension is the text
        // after the last dot, or the whole path when there is none.
        viewBinding.viewElse.text =
            item.path.substring(item.path.lastIndexOf(".") + 1, item.path.length) + "  " + Formatter.formatFileSize(
                mContext, fileSize
            ) + "  " + SimpleDateFormat("yyyy/MM/dd").format(Date(lastModified * 1000L))
        viewBinding.viewName.paint.isFakeBoldText = true
        if (checkVisible) {
            viewBinding.viewCheck.visibility = View.VISIBLE
        } else {
            viewBinding.viewCheck.visibility = View.GONE
        }
        if (item.select) {
            viewBinding.viewSelect.setImageResource(2131689482)
        } else {
            viewBinding.viewSelect.setImageResource(2131689480)
        }
        Glide.with(mContext).load(item.path)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16))).into(viewBinding.viewImg)
        // The comparison is with lowercase pdf, so the fixed drawable is used only when
        // getFileExtension returns exactly that string.
        if (FileTools.getFileExtension(item.path) == "pdf") {
            Glide.with(mContext).load(2131689554)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16))).into(viewBinding.viewImg)
        } else {
            Glide.with(mContext).load(item.path)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16))).into(viewBinding.viewImg)
        }
    }
}
