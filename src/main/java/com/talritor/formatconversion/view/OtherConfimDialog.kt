/*
 * Shows a cancelable, full-width confirmation dialog with pink message text. Its confirm and
 * cancel views each get an OtherConfirmDialogClickListener built with this dialog and an action
 * code, and the close view only dismisses. The public listener property lets those click handlers
 * reach the caller's callbacks.
 */
package com.talritor.formatconversion.view

import android.view.ViewGroup
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogConfirmBinding
import ui.click.OtherConfirmDialogClickListener

/**
 * The activity is force-unwrapped, so passing null throws before the dialog is built.
 */
class OtherConfimDialog(kt: BaseActivityKt<*>?, val listener: DialogActionListener) :
    BaseBindingDialog<DialogConfirmBinding>(kt!!, R.style.cusDialogStyle) {

    init {
        setCancelable(true)
        binding.tvMsg.setTextColor(context.getColor(R.color.pink_ff506e))
        // Widens the window to the full screen width while keeping the height to its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Confirm and cancel notify the listener, then close; the close view only closes.
        binding.viewConfirm.setOnClickListener(OtherConfirmDialogClickListener(this, OtherConfirmDialogClickListener.ACTION_OVERWRITE))
        binding.viewClose.setOnClickListener { dismiss() }
        binding.viewCancel.setOnClickListener(OtherConfirmDialogClickListener(this, OtherConfirmDialogClickListener.ACTION_CLEAR_CACHE))
    }

    /**
     * Nothing in this class calls these methods. The dialog only holds the listener so that the
     * handlers given this dialog can reach it.
     */
    interface DialogActionListener {
        fun onConfirm2()
        fun onCancel()
    }
    companion object {
        const val defaultFlag = 0
    }
}
