/*
 * Shows a bottom dialog that lists sampling-rate choices in a four-column grid. Tapping an item
 * records it in selectedFormat and marks it in the adapter. Confirm goes to
 * SamplingRateConfirmClick with this dialog and the activity, and close goes to
 * SamplingRateClearClick, and both handlers can work with selectedFormat and listener.
 */
package com.talritor.formatconversion.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.SamplingRateDialogBinding
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class SamplingRateDialog(
    kt: BaseActivityKt<*>?,
    val listener: SamplingRateListener
) : BaseBindingDialog<SamplingRateDialogBinding>(kt!!, R.style.cusDialogStyle) {

    /**
     * Empty when the dialog is built, and this class adds no items. The adapter receives this list
     * during construction, so assigning a new list to this var afterwards does not give it to the
     * adapter. The item click still indexes whatever list the var currently holds.
     */
    var formats = ArrayList<FormatBean>()
    /**
     * Stays a blank FormatBean until an item is tapped.
     */
    var selectedFormat = FormatBean()
    val adapter = FlagDialgItemAdapter(kt!!)

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val grid = GridLayoutManager(kt, 4)
        binding.viewList.layoutManager = grid
        val itemAnimator = binding.viewList.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        binding.viewList.adapter = adapter
        // 设置新数据
        adapter.setNewInstance(formats)
        // 添加点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            selectedFormat = formats.get(position)
            // Uses this.adapter because the lambda's own adapter parameter hides the field.
            this.adapter.setSelectedPosition(position)
        }

        // Confirm needs a tapped rate (else a toast); close only clears the mark.
        binding.convertBtn.setOnClickListener(SamplingRateConfirmClick(this, kt))
        binding.closeDialogLay.setOnClickListener(SamplingRateClearClick(this))
    }

    interface SamplingRateListener {
        fun onRateSelected(format: FormatBean)
    }

    companion object {
        const val defaultFlag = 0
    }
}
