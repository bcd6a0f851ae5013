package com.talritor.formatconversion.view

import android.view.ViewGroup
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogRenameBinding

class ReNameDialog(kt: BaseActivityKt?, val mOnDiaLogClickListener: RenameListener) :
    BaseBindingDialog<DialogRenameBinding>(kt!!, R.style.cusDialogStyle) {

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.viewConfirm.setOnClickListener {
            val name = binding.inputText.text.toString()
            // Empty input skips the callback but still closes the dialog; whitespace-only text is
            // passed on as a name.
            if (name.isNotEmpty())
                mOnDiaLogClickListener.onRename(name)
            dismiss()
        }

        binding.viewCancel.setOnClickListener { dismiss() }

    }

    fun clearInput() {
        binding.inputText.setText("".toCharArray(), 0, 0)
    }

    /**
     * The field is filled before showing, so the current name is visible and editable.
     */
    fun showWithName(name: String) {
        binding.inputText.setText(name)
        show()
    }

    interface RenameListener {
        fun onRename(name: String)
    }

    companion object {
        const val defaultFlag = 0
    }
}
