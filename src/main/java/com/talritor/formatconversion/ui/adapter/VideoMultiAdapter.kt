/*
 * Binds MediaInfo items into multi-select cells: the extension, one field chosen by displayMode, a
 * check icon and overlay for checked cells, and a Glide thumbnail. Selection lives in
 * checkedPositions, keyed by layout position and read on each bind, so changes show only after the
 * affected cells are rebound.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemVideoMultiBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet

import app.lazy.CommonUtils

import util.ClientInfo

class VideoMultiAdapter(val mContext: Context) : BaseBindingQuickAdapter<MediaInfo, ItemVideoMultiBinding>() {

    var displayMode = 1 // 1修改时间 2文件名称 3文件大小 4文件时长
    /**
     * Holds layout positions, not items; the HashSet ignores duplicates, and inserting or removing
     * rows shifts which items appear checked.
     */
    val checkedPositions: HashSet<Int> = HashSet<Int>()
    override fun convert(holder: BaseBindingHolder, item: MediaInfo) {
        holder as BaseBindingHolder
        item as MediaInfo
        val binding: ItemVideoMultiBinding = CommonUtils.bindView(holder.itemView, ItemVideoMultiBinding::class.java)
        binding.tvFormat.text = item.path.substring(item.path.lastIndexOf(".") + 1, item.path.length)
        // Values outside 1 to 4 set nothing, so a recycled cell keeps the tvDuration text from its
        // previous item.
        when (displayMode) {
            // lastModified times 1000L turns seconds into the milliseconds that Date expects.
            1 -> {
                // 修改时间
                binding.tvDuration.text = SimpleDateFormat("yyyy/MM/dd").format(Date(item.lastModified * 1000L))
            }
            2 -> {
                binding.tvDuration.text = item.displayName
            }
            3 -> {
                binding.tvDuration.text = Formatter.formatFileSize(
                    mContext, item.size
                )
            }
            4 -> {
                binding.tvDuration.text = util.ClientInfo.formatDuration(item.duration)
            }
        }
        // 判断是否包含选择
        if (checkedPositions.contains(holder.layoutPosition)) {
            binding.inCheck.setImageDrawable(context.getDrawable(2131689483))
            binding.viewTop.visibility = View.VISIBLE
        } else {
            binding.inCheck.setImageDrawable(context.getDrawable(2131689481))
            binding.viewTop.visibility = View.GONE
        }

        Log.i("VideoAdapter", "item=${item.path}")
        Glide.with(mContext).load(item.path).apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16)))
            .into(binding.viewImg)
    }
}
