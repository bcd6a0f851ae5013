/*
 * Adapter base that creates default holders from a VB binding inflated against the parent, instead
 * of from layoutResId, which defaults to -1. BaseBindingHolder stores the binding and returns it
 * cast to the caller's type.
 */
package com.talritor.formatconversion.base

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(layoutResId: Int = -1) :
    com.chad.library.adapter.base.BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId) {

    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        return BaseBindingHolder(ViewBindingUtil.inflateWithGeneric<VB>(this, parent))
    }

    open class BaseBindingHolder : BaseViewHolder {
        private val binding: ViewBinding

        constructor(binding: ViewBinding) : super(binding.root) {
            this.binding = binding
        }

        // Wraps a plain item view in a binding whose root is that view
        constructor(itemView: View) : this(ViewBinding { itemView })

        val viewBinding: ViewBinding get() = binding

        /**
         * Renamed on the JVM because the viewBinding getter already compiles to getViewBinding().
         */
        @JvmName("getTypedViewBinding")
        fun <VB : ViewBinding> getViewBinding(): VB {
            @Suppress("UNCHECKED_CAST")
            return binding as VB
        }
    }
}
