/*
 * Lists output formats and highlights one chosen row. The only state is selectedPosition, which
 * starts at -1 so no row is highlighted until setSelectedPosition is called; each bind compares
 * the holder's position with it to pick the selected or normal background and text colour.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.FormatItemLayBinding

//选择输出格式Adapter
class FlagDialgItemAdapter(mContext: Context) : BaseBindingQuickAdapter<FormatBean, FormatItemLayBinding>() {

    private var selectedPosition = -1

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FormatBean) {
        val mBinding = holder.viewBinding as FormatItemLayBinding
        mBinding.flagText.text = item.fileName
        if (holder.position == selectedPosition) {
            // 更改选中项的样式
            mBinding.flagText.setBackgroundDrawable(context.getDrawable(R.drawable.formatsl_tv_cell_bg))
            mBinding.flagText.setTextColor(context.getColor(R.color.base_ff333333))
        } else {
            mBinding.flagText.setBackgroundDrawable(context.getDrawable(R.drawable.format_tv_cell_bg))
            mBinding.flagText.setTextColor(context.getColor(R.color.base_ffffffff))
        }
    }

    /**
     * Stores the new choice and rebinds every row, since both the old and the new highlighted rows
     * must change; passing -1 clears the highlight.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged() // 通知数据更改，重新绑定视图
    }
}
