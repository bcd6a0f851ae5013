/*
 * Shows a modal dialog built from DialogLoadBinding in cusDialogStyle that neither the back key
 * nor a touch outside it can close.
 */
package com.talritor.formatconversion.view

import android.content.Context
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogLoadBinding

class LoadingDialog(context: Context?) :
    BaseBindingDialog<DialogLoadBinding>(context!!, R.style.cusDialogStyle) {


    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
