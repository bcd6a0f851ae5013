/*
 * Shows a multi-select grid of images with a format tag, a caption and a Glide thumbnail.
 * Selection lives in checkedPositions as adapter positions, not items, so a check stays with its
 * position when the list changes. toggleChecked and setRangeChecked edit that set and then request
 * rebinds, convert reads it to draw the check state, and displayMode picks the caption.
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
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemImageMultiBinding

import app.lazy.CommonUtils

import java.text.SimpleDateFormat
import java.util.Date

class ImageMultiAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<MediaInfo, ItemImageMultiBinding>() {

    val checkedPositions: HashSet<Int> = HashSet()

    /**
     * Any value other than 1, 2 or 3 leaves the caption with whatever text the row last showed.
     */
    var displayMode: Int = 1 //1=时间；2=名字；3=大小

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: MediaInfo
    ) {
        val binding = CommonUtils.bindView(holder.itemView, ItemImageMultiBinding::class.java)
        // Checked rows get the checked icon and the viewTop overlay; unchecked rows hide it, which
        // also clears it on recycled rows.
        if (checkedPositions.contains(holder.layoutPosition)) {
            binding.inCheck.setImageDrawable(context.getDrawable(R.drawable.ic_checked))
            binding.viewTop.visibility = View.VISIBLE
        } else {
            binding.inCheck.setImageDrawable(context.getDrawable(R.drawable.ic_check))
            binding.viewTop.visibility = View.GONE
        }
        // The format tag is the text after the last dot: "a/b.jpg" gives "jpg", and a path without
        // a dot gives the whole path.
        binding.tvFormat.text =
            item.path.substring(item.path.lastIndexOf(".") + 1, item.path.length)
        when (displayMode) {
            1 -> {
                // lastModified is multiplied by 1000 before building the Date, which treats it as
                // seconds.
                binding.tvDuration.text =
                    SimpleDateFormat("yyyy/MM/dd").format(Date(item.lastModified * 1000))
            }

            2 -> {
                binding.tvDuration.text = item.displayName
            }

            3 -> {
                binding.tvDuration.text = Formatter.formatFileSize(mContext, item.size)
            }
        }
        Glide.with(mContext).load(item.path)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16)))
            .into(binding.viewImg)
    }

    //批量切换选中状态的方法
    fun setRangeChecked(startPosition: Int, endPosition: Int, isChecked: Boolean) {
        // The range includes both ends, so 3 to 5 touches three positions, matching the count of 5
        // - 3 + 1 passed to the notify call.
        for (i in startPosition..endPosition) {
            if (isChecked) {
                checkedPositions.add(i)
            } else {
                checkedPositions.remove(i)
            }
        }
        // 更新指定位置的选中状态
        notifyItemRangeChanged(startPosition, endPosition - startPosition + 1)
    }

    //用于切换选中状态的方法
    fun toggleChecked(position: Int) {
        if (checkedPositions.contains(position)) {
            // 如果当前位置已被选中，则取消选中
            checkedPositions.remove(position)
        } else {
            // 否则将当前位置添加到选中列表中
            checkedPositions.add(position)
        }
        // 通知适配器更新指定位置的视图
        notifyItemChanged(position)
    }
}
