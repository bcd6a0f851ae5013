/*
 * Shows a cancelable, full-width dialog for editing a name. showWithName puts a name in the input
 * and then shows the dialog, and clearInput empties the input. The confirm view is handled by a
 * ClickHandler built with the code 9, this dialog and the activity, while cancel only dismisses.
 */
package com.talritor.formatconversion.view

import android.view.ViewGroup
import app.ui.listeners.ClickHandler
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogRenameBinding

class ReNameDialog(kt: BaseActivityKt<*>?, val listener: RenameListener) :
    BaseBindingDialog<DialogRenameBinding>(kt!!, R.style.cusDialogStyle) {

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // An empty name keeps the dialog open with a hint; any other text is passed on.
        binding.viewConfirm.setOnClickListener(ClickHandler(9, this, kt))

        binding.viewCancel.setOnClickListener { dismiss() }

    }

    fun clearInput() {
        // Calls the char-array overload with a start and length of 0, which leaves the input with
        // no text.
        binding.inputText.setText("".toCharArray(), 0, 0)
    }

    /**
     * Sets the text before show(), so the name is already in the input when the dialog appears.
     */
    fun showWithName(name: String) {
        binding.inputText.setText(name)
        show()
    }

    /**
     * Nothing in this class calls onRename. The confirm handler reaches it through the public
     * listener property.
     */
    interface RenameListener {
        fun onRename(name: String)
    }

    companion object {
        const val defaultFlag = 0
    }
}
