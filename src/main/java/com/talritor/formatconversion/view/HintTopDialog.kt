/*
 * Sets up a cancellable dialog pinned to the top of the screen, full width and content height,
 * with no click handlers, so closing is left to cancel or the caller.
 */
package com.talritor.formatconversion.view

import android.app.ActionBar
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogHintTopBinding

class HintTopDialog(activity: FragmentActivity?) : BaseBindingDialog<DialogHintTopBinding>(activity!!, 2131951916) {

    init {
        setCancelable(true)
        window?.setGravity(Gravity.TOP)
        window?.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
    }
    companion object {
        const val NO_FLAG: Int = 0
    }
}
