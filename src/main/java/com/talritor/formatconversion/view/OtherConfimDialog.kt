package com.talritor.formatconversion.view

import android.view.ViewGroup
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogConfirmBinding

/**
 * kt must not be null; the !! throws NullPointerException while the dialog is being built.
 */
class OtherConfimDialog(kt: BaseActivityKt?, val mOnDiaLogClickListener: DialogActionListener) :
    BaseBindingDialog<DialogConfirmBinding>(kt!!, R.style.cusDialogStyle) {

    init {
        setCancelable(true)
        binding.tvMsg.setTextColor(context.getColor(R.color.pink_ff506e))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Confirm and cancel only notify the listener and leave the dialog open; only the close
        // view dismisses it here.
        binding.viewConfirm.setOnClickListener { mOnDiaLogClickListener.onConfirm2() }
        binding.viewClose.setOnClickListener { dismiss() }
        binding.viewCancel.setOnClickListener { mOnDiaLogClickListener.onCancel() }
    }

    interface DialogActionListener {
        fun onConfirm2()
        fun onCancel()
    }
    companion object {
        const val defaultFlag = 0
    }
}
