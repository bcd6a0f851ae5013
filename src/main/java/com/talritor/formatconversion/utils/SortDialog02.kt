package com.talritor.formatconversion.utils

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import app.filetools.SortItemClickListener
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.SortDialog02Binding

/**
 * Sort choice for the phone-file lists: 1 by name, 2 by name descending, 3 by time. sortType
 * marks the current choice.
 */
class SortDialog02(activity: Context, sortType: Int, val listener: SortCallback) :
    BaseBindingDialog<SortDialog02Binding>(activity, R.style.cusDialogStyle) {

    /**
     * sortType 0 matches no row, so no row starts selected.
     */
    constructor(activity: Context, listener: SortCallback) : this(activity, 0, listener)

    init {
        setCancelable(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Row i reports sort i + 1 (SortItemClickListener).
        val rows = listOf(binding.fileNameLay, binding.fileTotalLay, binding.createDataLay)
        rows.forEachIndexed { i, row ->
            row.setOnClickListener(SortItemClickListener(this, i))
            // Only the row of the current sort is marked; a sortType outside 1..3 marks none.
            row.isSelected = i + 1 == sortType
        }
    }

    interface SortCallback {
        fun onSortSelected(sortType: Int)
    }
}
