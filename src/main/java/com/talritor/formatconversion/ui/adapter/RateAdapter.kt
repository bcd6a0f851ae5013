/*
 * Binds PdfInfo entries into rate rows, showing name and size, and draws one row as selected:
 * convert compares each bound row's position with selectedPosition to pick the selected or normal
 * background and text colours.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.PdfInfo
import com.talritor.formatconversion.databinding.ItemRateBinding

import app.lazy.CommonUtils

class RateAdapter(val mContext: Context) : BaseBindingQuickAdapter<PdfInfo, ItemRateBinding>() {
    /**
     * Position of the highlighted row; -1 matches no row, so every row starts in the normal style.
     * Rows already on screen keep their style until they are bound again.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseBindingHolder, item: PdfInfo) {
         holder as BaseBindingHolder
         item as PdfInfo
        val binding:ItemRateBinding = CommonUtils.bindView(holder.itemView, ItemRateBinding::class.java)
        binding.tvNumber.text = item.name

        binding.tvSzie.text = item.size

        // Both branches set the background and both text colours, so a recycled row never keeps
        // another row's style.
        if (selectedPosition == holder.position){
            binding.viewSelect.background= ContextCompat.getDrawable(mContext,R.drawable.rate_sel)
            binding.tvNumber.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            binding.tvSzie.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        }else{
            binding.viewSelect.background = ContextCompat.getDrawable(mContext,R.drawable.rate_up)
            binding.tvNumber.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent))

            binding.tvSzie.setTextColor(ContextCompat.getColor(mContext,2131099699))
        }
    }

}
