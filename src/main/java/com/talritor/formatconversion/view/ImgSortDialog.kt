/*
 * Presents a cancellable bottom dialog of sort choices. Five views each get an
 * ImgSortDialogClickListener that carries this dialog and an index from 0 to 4, and the host
 * reacts through the SortOrderToggle held in listener. sortAscending is public state that starts
 * as false.
 */
package com.talritor.formatconversion.view

import android.app.ActionBar
import android.view.Gravity
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.ImgSortDialogBinding
import ui.click.ImgSortDialogClickListener

class ImgSortDialog(
    activity: BaseActivityKt<*>?,
    val listener: SortOrderToggle
) : BaseBindingDialog<ImgSortDialogBinding>(activity!!, 2131951916) {
    var sortAscending = false
    companion object {
        const val NO_FLAG: Int = 0
    }
    init {
        setCancelable(true)
        this.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
        }
        // The index is all that tells these five listeners apart, so changing a number changes
        // which action that view triggers.
        binding.sortImgLay.setOnClickListener(ImgSortDialogClickListener(this, 0))
        binding.closeImgLay.setOnClickListener(ImgSortDialogClickListener(this, 1))
        binding.createDataLay.setOnClickListener(ImgSortDialogClickListener(this, 2))
        binding.fileNameLay.setOnClickListener(ImgSortDialogClickListener(this, 3))
        binding.fileTotalLay.setOnClickListener(ImgSortDialogClickListener(this, 4))
    }

    interface SortOrderToggle {
        fun onSortSelected(option: Int)
        fun onDismiss()
    }
}
