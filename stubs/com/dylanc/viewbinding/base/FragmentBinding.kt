// Stand-in for com.dylanc:viewbinding-base's FragmentBinding and FragmentBindingDelegate (not
// served): the fragment's view is the root of the binding named by its generic type argument.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = requireNotNull(_binding) { "The binding is made in onCreateView." }

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val made: VB = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        _binding = made
        return made.root
    }
}
