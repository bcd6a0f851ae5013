/*
 * Binds UniversalSelection entries as single-choice chips: the label comes from title or mark
 * depending on displayMode, and the row at selectedPosition gets the highlighted background and
 * white text.
 */
package com.talritor.formatconversion.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.UniversalSelection
import com.talritor.formatconversion.databinding.FormatItemLayBinding
import android.content.Context

/**
 * displayMode is fixed at construction; 0 shows title, and any other value shows mark converted
 * with toString.
 */
class UniversalSelectioAdapter(activity: Context?, val displayMode: Int) : BaseBindingQuickAdapter<UniversalSelection, FormatItemLayBinding>() {
    /**
     * -1 leaves every row unselected; only one position can equal it, so at most one row is
     * highlighted.
     */
    var selectedPosition = -1
    override fun convert(holder: BaseBindingHolder, item: UniversalSelection) {
        holder as BaseBindingHolder
        item as UniversalSelection
        val viewBinding = holder.viewBinding as FormatItemLayBinding
        if (displayMode == 0){
            viewBinding.flagText.text = item.title
        } else {
            viewBinding.flagText.text = item.mark.toString()
        }
        // 设置 textView 的样式
        if (holder.position == selectedPosition) {
            // 设置选中时的背景和文字颜色
            viewBinding.flagText.setBackgroundDrawable(context.getDrawable(R.drawable.item_slice_sel))
            viewBinding.flagText.setTextColor(context.getColor(R.color.white))
        } else {
            // 设置未选中时的背景和文字颜色
            viewBinding.flagText.setBackgroundDrawable(context.getDrawable(R.drawable.item_audio_bg))
            viewBinding.flagText.setTextColor(context.getColor(2131099681))
        }
    }
}
