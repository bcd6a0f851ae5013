package com.talritor.formatconversion.view

import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogEdithomeBinding

/**
 * Passes null and 0 to the base dialog, so no activity is bound to it here.
 */
class EditHomeDialog protected constructor() :
    BaseBindingDialog<DialogEdithomeBinding>(null, 0)
