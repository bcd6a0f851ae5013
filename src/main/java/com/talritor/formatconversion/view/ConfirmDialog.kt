/*
 * Offers two ways in: construct it with a listener and call showMessage, or call the companion's
 * invoke with the four texts to get a Pending, which builds the dialog only when shown.
 */
package com.talritor.formatconversion.view

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogConfirmBinding
import ui.click.ConfirmDialogClickListener

/**
 * Title, message, confirm and cancel: either button tells the listener and then closes; the close
 * icon only closes.
 */
class ConfirmDialog(context: Context, var listener: ConfirmActionListener) :
    BaseBindingDialog<DialogConfirmBinding>(context, R.style.cusDialogStyle) {

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener(ConfirmDialogClickListener(this, ConfirmDialogClickListener.ACTION_CONFIRM))
        binding.viewCancel.setOnClickListener(ConfirmDialogClickListener(this, 1))
        binding.viewClose.setOnClickListener { dismiss() }
    }

    /**
     * A null text leaves its view empty; the cancel button keeps its layout text unless
     * Pending.show has set it.
     */
    fun showMessage(title: String?, msg: String?, confirm: String?) {
        binding.tvTitle.text = title
        binding.tvMsg.text = msg
        binding.viewConfirm.text = confirm
        show()
    }

    fun showDialog(title: String?, msg: String?, confirm: String?) = showMessage(title, msg, confirm)

    interface ConfirmActionListener {
        fun onConfirm()
        fun onCancel()
    }

    /** The texts-first form: `ConfirmDialog(title, msg, cancel, confirm)`, then setListener and show. */
    class Pending(val title: String, val msg: String, val cancel: String, val confirm: String) {
        private var listener: ConfirmActionListener? = null

        fun setListener(listener: ConfirmActionListener) {
            this.listener = listener
        }

        /**
         * setListener must come first: with no listener the !! throws before any dialog is built.
         * The cancel text is set before showMessage so it is in place when the dialog appears.
         */
        fun show(activity: Activity) = ConfirmDialog(activity, listener!!).apply {
            binding.viewCancel.text = cancel
            showMessage(title, msg, confirm)
        }
    }

    companion object {
        /**
         * The four-String signature matches no constructor, so a call that reads like construction
         * returns a Pending.
         */
        operator fun invoke(title: String, msg: String, cancel: String, confirm: String) =
            Pending(title, msg, cancel, confirm)
    }
}
