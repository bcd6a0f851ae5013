/*
 * Shows a cancellable bottom dialog with a four-column grid of FormatBean items. A tap marks the
 * item in the adapter and keeps it in selectedFormat. The select, convert and close views each get
 * a listener built with this dialog, and the host hears back through FrameDialogListener.
 */
package com.talritor.formatconversion.view

import android.annotation.SuppressLint
import android.app.ActionBar
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.FrameDialogBinding
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class FrameDialog(
    activity: BaseActivityKt<*>,
    val listener: FrameDialogListener
) :
    BaseBindingDialog<FrameDialogBinding>(activity!!, 2131951916) {

    /**
     * The adapter gets this list instance in init, so putting a new list in formats later doesn't
     * reach the adapter.
     */
    var formats = ArrayList<FormatBean>()
    val adapter: FlagDialgItemAdapter
    /**
     * init reads this while it is still false, so editFrame always starts unfocusable, and setting
     * it later doesn't change focus by itself.
     */
    var editable: Boolean = false

    /**
     * Holds a blank FormatBean() until the first tap replaces it.
     */
    var selectedFormat = FormatBean()

    init {
        setCancelable(true)
        window?.apply {
            setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
        }
        binding.videoFrameList.layoutManager = GridLayoutManager(activity, 4)
        val animator = binding.videoFrameList.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FlagDialgItemAdapter(activity)
        binding.videoFrameList.adapter = adapter
        adapter.setNewInstance(formats)
        // The tapped item is marked and kept until the confirm button reports it.
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            adapter.setSelectedPosition(position)
            val curSelectItem = baseQuickAdapter.getItem(position)
            selectedFormat = curSelectItem as FormatBean
        }
        if (editable) {
            binding.editFrame.isFocusable = true
            binding.editFrame.isFocusableInTouchMode = true
        } else {
            binding.editFrame.isFocusable = false
            binding.editFrame.isFocusableInTouchMode = false
        }
        binding.myText.setOnClickListener(FrameSelectClickListener(this, activity))
        binding.convertBtn.setOnClickListener(FrameConfirmClickListener(this, activity))

        binding.closeDialogLay.setOnClickListener(ClearFrameClick(this))
    }

    interface FrameDialogListener {
        fun onFormatSelected(format: FormatBean)
    }

    companion object {
        const val NO_FLAG: Int = 0
    }
}
