package com.talritor.formatconversion.view

import android.content.Context
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogAudioShareBinding

/**
 * Passes theme 0 to the base dialog, so it takes the context's default dialog theme.
 */
class FormatDialog protected constructor(context: Context) :
    BaseBindingDialog<DialogAudioShareBinding>(context, 0)
