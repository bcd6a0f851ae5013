package com.talritor.formatconversion.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.BitDialogBinding
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter

/**
 * The bit rate twin of FrameDialog: pick a rate from the grid, or type one (32..264 kbps) after
 * tapping the custom entry.
 */
class BitDialog(activity: BaseActivityKt<*>, val listener: FormatSelectListener) :
    BaseBindingDialog<BitDialogBinding>(activity, R.style.cusDialogStyle) {

    /** Callers fill it, show the dialog, then hand it to the adapter. */
    var formats = ArrayList<FormatBean>()
    val adapter = FlagDialgItemAdapter(activity)
    var editable = false
    var selectedFormat = FormatBean()

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        binding.videoFrameList.layoutManager = GridLayoutManager(activity, 4)
        (binding.videoFrameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.videoFrameList.adapter = adapter
        // The adapter gets the list now, while formats is still empty.
        adapter.setNewInstance(formats)
        adapter.setOnItemClickListener { _, _, position ->
            selectedFormat = adapter.data[position]
            adapter.setSelectedPosition(position)
        }
        // The typed value can only be entered after BitSelectClickListener unlocks the field.
        binding.editFrame.isFocusable = false
        binding.editFrame.isFocusableInTouchMode = false
        binding.editFrame.addTextChangedListener(BitrateTextWatcher(activity, this))
        binding.myText.setOnClickListener(BitSelectClickListener(activity, this))
        binding.convertBtn.setOnClickListener(BitConfirmClickListener(activity, this))
        binding.closeDialogLay.setOnClickListener(BitResetClickListener(this))
    }

    interface FormatSelectListener {
        fun onFormatSelected(formatBean: FormatBean)
    }
}
