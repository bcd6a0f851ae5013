/*
 * Shows a cancellable message dialog, centered and sized to its content; showMessage fills viewMsg
 * and opens it, and the confirm view only dismisses.
 */
package com.talritor.formatconversion.view

import android.app.ActionBar
import android.view.Gravity
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogHintBinding

class HintDialog(activity: BaseActivityKt<*>?) : BaseBindingDialog<DialogHintBinding>(activity!!, 2131951916) {

    init {
        setCancelable(true)
        window?.setLayout(ActionBar.LayoutParams.WRAP_CONTENT,ActionBar.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        binding.viewConfirm.setOnClickListener { dismiss() }
    }
    companion object {
        const val NO_FLAG: Int = 0
    }

    fun showMessage(msg: String?) {
        // A null msg leaves the text view empty.
        binding.viewMsg.text = msg
        show()
    }
}
