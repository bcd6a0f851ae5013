/*
 * Fragment base whose onCreateView returns the view built by createViewWithBinding; that method
 * and the binding come from FragmentBindingDelegate through Kotlin class delegation.
 */
package com.talritor.formatconversion.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> by FragmentBindingDelegate<VB>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createViewWithBinding(inflater, container)
    }
}
