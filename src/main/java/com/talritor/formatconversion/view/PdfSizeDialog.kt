/*
 * Shows a bottom sheet that lists paper sizes in a two-column grid and keeps the chosen page width
 * and height as floats. Tapping an item parses its size text into width and height, marks that
 * item as selected and redraws the list. The confirm and close views get
 * PdfSizeDialogClickListener objects that hold this dialog, and they can read width, height and
 * listener from it.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lowagie.text.PageSize
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.bean.PdfInfo
import com.talritor.formatconversion.databinding.PdfSizeDialogBinding
import com.talritor.formatconversion.ui.adapter.AverageGapItemDecoration
import com.talritor.formatconversion.ui.adapter.RateAdapter
import ui.click.PdfSizeDialogClickListener

class PdfSizeDialog(context: Context, val listener: PdfSizeListener) :
    BaseBindingDialog<PdfSizeDialogBinding>(context, R.style.cusDialogStyle) {
    /**
     * Each entry's size text must be "(number*number)" with exactly one '*', because the item
     * click splits on it and calls toFloat on both parts. The B5 text is built from OpenPDF's
     * PageSize.B5 with each side truncated by toInt.
     */
    private val sizes = arrayOf(
        PdfInfo("A0","(2384*3370)"),
        PdfInfo("A1","(1684*2384)"),
        PdfInfo("A2","(1190*1684)"),
        PdfInfo("A3","(842*1190)"),
        PdfInfo("A4","(595*842)"),
        PdfInfo("A5","(420*595)"),
        PdfInfo("B0","(2834*4008)"),
        PdfInfo("B1","(2004*2834)"),
        PdfInfo("B2","(1417*2004)"),
        PdfInfo("B3","(1000*1417)"),
        PdfInfo("B4","(708*1000)"),
        PdfInfo("B5","(${PageSize.B5.width.toInt()}*${PageSize.B5.height.toInt()})"),
    ).toList()

    /**
     * Starts at A4 from OpenPDF's PageSize, so confirming without tapping an item reports A4.
     */
    var width = PageSize.A4.width
    var height = PageSize.A4.height

    init {
        setCancelable(false)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val grid = GridLayoutManager(context,2)
        binding.viewRecyclerView.layoutManager = grid
        binding.viewRecyclerView.addItemDecoration(AverageGapItemDecoration())
        // The cast throws if the RecyclerView's animator is not a SimpleItemAnimator. Turning off
        // change animations makes changed rows redraw in place rather than cross-fade.
        val itemAnimator = binding.viewRecyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        val listAdapt = RateAdapter(context)
        listAdapt.setList(sizes)
        binding.viewRecyclerView.adapter = listAdapt
        // The lambda's adapter and view parameters go unused. The handler works on listAdapt and
        // sizes, indexing sizes by the tapped position.
        listAdapt.setOnItemClickListener { adapter, view, position ->
            // the size text has the form "(width*height)"
            val size = sizes[position].size.trim('(', ')').split("*")
            // Worked example: "(595*842)" loses its parentheses to become "595*842", which splits
            // into "595" and "842", so width becomes 595.0 and height becomes 842.0.
            width = size[0].toFloat()
            height = size[1].toFloat()
            listAdapt.selectedPosition = position
            // Rebinds every row instead of one, so the adapter can redraw the newly selected item
            // as well as the one selected before.
            listAdapt.notifyDataSetChanged()
        }
        binding.viewConfirm.setOnClickListener(PdfSizeDialogClickListener(this, PdfSizeDialogClickListener.ACTION_CONFIRM))
        binding.viewClose.setOnClickListener(PdfSizeDialogClickListener(this, 1))

    }

    interface PdfSizeListener {
        fun onSizeSelected(width: Float, height: Float)
    }
    companion object {
        const val defaultFlag = 0
    }
}
