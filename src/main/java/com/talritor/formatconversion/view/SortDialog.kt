/*
 * Shows a bottom sort dialog with a direction toggle and four sort rows. The toggle only flips
 * descending and swaps its icon and its label between 倒序 (reverse order) and 正序 (forward order).
 * Tapping a sort row fills that row's icon, clears the other three, reports the row's code to the
 * listener and dismisses. onSortChanged carries only the code, so a listener that needs the
 * direction must read descending from the dialog.
 */
package com.talritor.formatconversion.view

import android.view.Gravity
import android.view.ViewGroup
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.SortDialogBinding

/**
 * Codes sent to onSortChanged are 1 for createDataLay, 2 for fileNameLay, 3 for fileTotalLay and 4
 * for fileTimeLay.
 */
class SortDialog(kt: BaseActivityKt<*>?, val listener: SortListener) :
    BaseBindingDialog<SortDialogBinding>(kt!!, R.style.cusDialogStyle) {


    /**
     * Starts false, so the first tap on the toggle sets it to true and shows sort_icon1 with 倒序.
     */
    var descending = false

    init {
        setCancelable(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        // Flipping the direction does not notify the listener and does not dismiss, so the choice
        // takes effect only when it is read later.
        binding.sortImgLay.setOnClickListener {
            descending = !descending
            if (descending){
                binding.sortImg.setImageResource(R.drawable.sort_icon1)
                binding.textdesc.text = "倒序"
            }else{
                binding.sortImg.setImageResource(R.drawable.sort_icon2)
                binding.textdesc.text = "正序"
            }
        }

        // onClose is called before dismiss(), so the listener runs while the dialog is still
        // showing.
        binding.closeImgLay.setOnClickListener {
            listener.onClose()
            dismiss()
        }

        binding.createDataLay.setOnClickListener {
            // The icons are set before dismiss(). Dismissing keeps the views, so the filled mark
            // is still on this row if the same dialog is shown again.
            binding.createDataImg.setImageResource(R.drawable.sort_f_icon)
            binding.fileNameImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileTotalImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileTimeImg.setImageResource(R.drawable.sort_un_icon)
            listener.onSortChanged(1)
            dismiss()
        }

        binding.fileNameLay.setOnClickListener {
            binding.createDataImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileNameImg.setImageResource(R.drawable.sort_f_icon)
            binding.fileTotalImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileTimeImg.setImageResource(R.drawable.sort_un_icon)
            listener.onSortChanged(2)
            dismiss()
        }

        binding.fileTotalLay.setOnClickListener {
            binding.createDataImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileNameImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileTotalImg.setImageResource(R.drawable.sort_f_icon)
            binding.fileTimeImg.setImageResource(R.drawable.sort_un_icon)
            listener.onSortChanged(3)
            dismiss()
        }

        binding.fileTimeLay.setOnClickListener {
            binding.createDataImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileNameImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileTotalImg.setImageResource(R.drawable.sort_un_icon)
            binding.fileTimeImg.setImageResource(R.drawable.sort_f_icon)
            listener.onSortChanged(4)
            dismiss()
        }

    }

    /**
     * Both methods run on the main thread from view clicks, just before the dialog dismisses.
     */
    interface SortListener {
        fun onSortChanged(option: Int)
        fun onClose()
    }


}
