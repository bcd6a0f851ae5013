/*
 * Shows a bottom sheet with a four-column grid of UniversalSelection items and tracks the choice
 * in selectedItem. The constructor sets up the window, passes the list to
 * UniversalSelectioAdapter, picks title and button texts from type, and wires the item clicks and
 * buttons. The confirm button's ClickHandler receives the dialog itself, so it can reach listener
 * and selectedItem.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.bean.UniversalSelection
import com.talritor.formatconversion.databinding.DialogUniversalSelectionBinding
import com.talritor.formatconversion.ui.adapter.UniversalSelectioAdapter
import app.ui.listeners.ClickHandler

class UniversalSelectionDialog :
    BaseBindingDialog<DialogUniversalSelectionBinding> {

    val listener: SelectionListener
    val adapter: UniversalSelectioAdapter
    /**
     * Stays null until an item other than position 0 is tapped, and is set back to null when
     * position 0 is tapped.
     */
    public var selectedItem: UniversalSelection? = null

    interface SelectionListener {
        fun onSelected(format: UniversalSelection)
    }

    constructor(
        context: Context,
        list: ArrayList<UniversalSelection>,
        type: Int,
        listener: SelectionListener) : super(context, 2131951916) {

        this.listener = listener
        setCancelable(true)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(2131951905)
        window?.decorView?.setPadding(0,0,0,0)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val gridLayoutManager = GridLayoutManager(context, 4)
        // The cast below works with RecyclerView's default DefaultItemAnimator; turning off change
        // animations stops cells from animating when the selection redraws them.
        binding.videoFormatList.layoutManager = gridLayoutManager
        (binding.videoFormatList.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        adapter = UniversalSelectioAdapter(context,type)
        binding.videoFormatList.adapter = adapter
        adapter.setNewInstance(list)
        // Type 1 labels the sheet for choosing an interval length; any other value labels it for
        // choosing a ratio.
        if (type == 1){
            val text = "选择间隔时长"
            binding.tvTitle.text = text
            binding.convertBtn.text = "确认选择间隔时长"
        } else {
            val text = "选择比例"
            binding.tvTitle.text = text
            binding.convertBtn.text = "确认选择比例"
        }
        // Position 0 clears the selection and restores the default button background. Any other
        // position stores list[position]. The marked cell follows the selection.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.selectedPosition = if (position == 0) -1 else position
            // Redraws every cell so the old mark clears. For example, tapping position 3 sets
            // selectedPosition to 3, selectedItem to list[3] and the red theme background.
            adapter.notifyDataSetChanged()
            if (position == 0) {
                selectedItem = null
                binding.convertBtn.setBackgroundResource(R.drawable.shape_gradient)
                return@setOnItemClickListener
            } else {
                selectedItem = list[position]
                binding.convertBtn.setBackgroundResource(R.drawable.shape_red_theme)
            }
        }
        // Confirming needs a selected item; the listener runs before the dialog is dismissed.
        binding.convertBtn.setOnClickListener(ClickHandler(4, this, context))
        // Closing dismisses the sheet without calling the listener.
        binding.closeDialogLay.setOnClickListener {
            dismiss()
        }
    }
}
