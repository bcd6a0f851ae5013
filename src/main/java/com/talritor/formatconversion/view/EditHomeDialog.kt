package com.talritor.formatconversion.view

import android.content.Context
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogEdithomeBinding

/**
 * Passes theme 0 to the base dialog, so it takes the context's default dialog theme.
 */
class EditHomeDialog protected constructor(context: Context) :
    BaseBindingDialog<DialogEdithomeBinding>(context, 0)
