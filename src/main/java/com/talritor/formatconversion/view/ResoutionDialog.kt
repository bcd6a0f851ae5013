/*
 * Shows a bottom dialog for picking a video resolution. It offers seven preset sizes in a
 * four-column grid, plus height and width fields and a label for the original size. showResolution
 * stores the original height and width, writes them into the label and shows the dialog. Tapping a
 * preset records it, sets selectedIndex to 2, marks that item and restyles the label. The custom,
 * close, label and confirm views each get a click handler that holds this dialog and the activity,
 * and those handlers work with the shared fields selectedFormat, selectedIndex, editable, height
 * and width.
 */
package com.talritor.formatconversion.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.ResoutionDialogBinding
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class ResoutionDialog(kt: BaseActivityKt<*>?, val listener: ResolutionListener) :
    BaseBindingDialog<ResoutionDialogBinding>(kt!!, R.style.cusDialogStyle) {
    companion object {
        const val defaultFlag = 0
    }
    private val formats = ArrayList<FormatBean>()
    /**
     * Holds a blank FormatBean until a preset is tapped. After that it holds the tapped entry from
     * formats.
     */
    var selectedFormat = FormatBean()
    val adapter = FlagDialgItemAdapter(kt!!)
    /**
     * Starts at 0. A preset tap sets it to 2.
     */
    var selectedIndex = 0
    var editable: Boolean = false
    /**
     * Empty until showResolution stores the caller's values here.
     */
    var height = ""
    var width = ""

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        formats.add(FormatBean("1080*1920"))
        formats.add(FormatBean("720*1280"))
        formats.add(FormatBean("480*720"))
        formats.add(FormatBean("480*640"))
        formats.add(FormatBean("1920*1080"))
        formats.add(FormatBean("720*480"))
        formats.add(FormatBean("640*480"))
        binding.editHigh.addTextChangedListener(ResolutionTextWatcher(binding.editHigh,binding))
        binding.editWidth.addTextChangedListener(ResolutionTextWatcher(binding.editWidth,binding))
        val grid = GridLayoutManager(kt, 4)
        binding.videoFormatList.layoutManager = grid
        val itemAnimator = binding.videoFormatList.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        binding.videoFormatList.adapter = adapter
        // 设置新数据
        adapter.setNewInstance(formats)
        // 添加点击事件: the preset is marked and reported by the confirm button (selectedIndex 2).
        adapter.setOnItemClickListener { adapter, view, position ->
            selectedFormat = formats.get(position)
            selectedIndex = 2
            // The lambda's own adapter parameter hides the property, so this.adapter is needed to
            // reach the FlagDialgItemAdapter field.
            this.adapter.setSelectedPosition(position)
            binding.resoutionText.setBackgroundResource(R.drawable.dialog_resolution_bt)
        }

        // This runs once during construction, while editable still holds its initial false. Both
        // fields therefore start out unfocusable, and assigning editable later does not change
        // their focus by itself.
        if (editable){
            binding.editHigh.isFocusable = true
            binding.editHigh.isFocusableInTouchMode = true
            binding.editWidth.isFocusable = true
            binding.editWidth.isFocusableInTouchMode = true
        }else{
            binding.editHigh.isFocusable = false
            binding.editHigh.isFocusableInTouchMode = false
            binding.editWidth.isFocusable = false
            binding.editWidth.isFocusableInTouchMode = false
        }

        // The custom entry unlocks both fields, the label goes back to the original size, and the
        // confirm button reports what selectedIndex names.
        binding.myselfSoultion.setOnClickListener(CustomResolutionClick(this, kt))
        binding.closeDialogLay.setOnClickListener(ResolutionCancelClick(this, kt))
        binding.resoutionText.setOnClickListener(ResolutionResetClick(this, kt))
        binding.convertBtn.setOnClickListener(ResolutionConfirmClick(this, kt))

    }

    /**
     * The parameters come height first, but the label shows width first. For example,
     * showResolution("1920", "1080") stores height "1920" and width "1080" and shows "1080*1920".
     */
    fun showResolution(height: String,width: String){
        this.height = height
        this.width = width
        binding.resoutionText.setText("$width*$height")
        show()
    }

    interface ResolutionListener {
        fun onFormatSelected2(format: FormatBean)
        fun onCustomResolution(resolution: String)
    }
    class ResolutionTextWatcher(text: EditText, binding: ResoutionDialogBinding) :TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        @SuppressLint("ResourceAsColor")
        override fun afterTextChanged(p0: Editable?) {

        }

    }
}
