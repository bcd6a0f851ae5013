/*
 * Shows a list of price plans, each a card whose look depends on the item's select flag. Selected
 * cards use the selected background with white name and amount text, others the normal background
 * with dark text; the original price keeps the same colour in both cases and is drawn struck
 * through.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.graphics.Paint

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.Price
import com.talritor.formatconversion.databinding.ItemPriceListBinding

import app.lazy.CommonUtils

//规格列表
class PriceListAdapter (private val mContext: Context) :
    BaseBindingQuickAdapter<Price, ItemPriceListBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Price) {
        val binding = CommonUtils.bindView(holder.itemView, ItemPriceListBinding::class.java)

        when (item.select) {
            true -> {
                binding.viewTop.background = mContext.getDrawable(R.drawable.ic_empty_paper_top)
                binding.viewTopName.setTextColor(mContext.resources.getColor(R.color.base_ffffffff))
                binding.viewTopMoney.setTextColor(mContext.resources.getColor(R.color.base_ffffffff))

                binding.viewTopOriginalPrice.setTextColor(mContext.resources.getColor(R.color.base_fff9ce99))
            }
            false -> {
                binding.viewTop.background = mContext.getDrawable(R.drawable.ic_empty_paper_normal)
                binding.viewTopName.setTextColor(mContext.resources.getColor(R.color.base_ff333333))
                binding.viewTopMoney.setTextColor(mContext.resources.getColor(R.color.base_ff333333))

                binding.viewTopOriginalPrice.setTextColor(mContext.resources.getColor(R.color.base_fff9ce99))
            }
        }
        binding.viewTopName.text = item.name
        // amount is read as hundredths: 1990 becomes 19.9 after the float division and is shown
        // after the yuan sign.
        binding.viewTopMoney.text ="￥"+ item.amount.toFloat()/100
        binding.viewTopDiscount.text = item.discountDesc
        // The original price is shown as stored, without the division by 100 used for amount.
        binding.viewTopOriginalPrice.text = "￥"+item.originalPrice
        binding.viewTopOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}
