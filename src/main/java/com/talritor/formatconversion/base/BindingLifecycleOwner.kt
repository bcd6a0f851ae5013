/*
 * Single-method contract that is handed a ViewBinding in onDestroyViewBinding.
 */
package com.talritor.formatconversion.base

import androidx.viewbinding.ViewBinding

interface BindingLifecycleOwner {
    fun onDestroyViewBinding(viewBinding: ViewBinding)
}
