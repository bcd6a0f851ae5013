package com.talritor.formatconversion.view

import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogAudioShareBinding

/**
 * Passes null and 0 to the base dialog, so no activity is bound to it here.
 */
class FormatDialog protected constructor() :
    BaseBindingDialog<DialogAudioShareBinding>(null, 0)
