/*
 * Dialog base whose init inflates the subclass's VB binding with
 * ViewBindingUtil.inflateWithGeneric, hands it to ClientInfo.attachToActivity and sets its root as
 * content, so binding is set before any subclass initializer runs; themeResId 0 keeps the default
 * theme.
 */
package com.talritor.formatconversion.base

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import util.ClientInfo

abstract class BaseBindingDialog<VB : ViewBinding> constructor(
    context: Context,
    themeResId: Int = 0
) : AppCompatDialog(context, themeResId) {
    var binding: VB

    init {
        // Creates the VB binding through the generic-binding helper and shows its root
        val inflated: ViewBinding = ViewBindingUtil.inflateWithGeneric<VB>(this, layoutInflater)
        ClientInfo.attachToActivity(inflated, this)
        @Suppress("UNCHECKED_CAST")
        binding = inflated as VB
        setContentView(binding.root)
    }
}
