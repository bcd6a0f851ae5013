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

/**
 * Bottom sheet offering preset resolutions as "width*height" strings, plus a custom value typed
 * into two fields.
 */
@SuppressLint("ResourceAsColor")
class ResoutionDialog(kt: BaseActivityKt?, val mOnDiaLogClickListener: ResolutionListener) :
    BaseBindingDialog<ResoutionDialogBinding>(kt!!, R.style.cusDialogStyle) {
    companion object {
        const val defaultFlag = 0
    }
    private val formats = ArrayList<FormatBean>()
    private var selectedFormat = FormatBean()
    private val adapter = FlagDialgItemAdapter(kt)
    private var selectedIndex = 0
    /**
     * This is false when init runs, so the branch below always locks both fields at construction.
     */
    private var editable: Boolean = false
    var height = ""
    var width = ""

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Portrait and landscape presets are separate entries, e.g. 1080*1920 and 1920*1080.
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
        val itemAnimatore = binding.videoFormatList.itemAnimator as SimpleItemAnimator
        itemAnimatore.supportsChangeAnimations = false
        binding.videoFormatList.adapter = adapter
        // 设置新数据
        adapter.setNewInstance(formats)
        // 添加点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            mOnDiaLogClickListener.onFormatSelected2(formats.get(position))
            // The listener already has the preset; the label is updated to match before closing.
            binding.resoutionText.setText(formats.get(position).format)
            dismiss()
        }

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

        // The first tap unlocks both fields. The second tap sends their values and closes.
        binding.myselfSoultion.setOnClickListener {
            if (editable){
                editable = false
                // Width comes first, e.g. width 1280 and height 720 give "1280*720"; two empty
                // fields give "*".
                binding.resoutionText.setText(binding.editWidth.text.toString()+"*"+binding.editHigh.text.toString())
                mOnDiaLogClickListener.onCustomResolution(binding.editWidth.text.toString()+"*"+binding.editHigh.text.toString())
                dismiss()
            }else{
                editable = true
                binding.editHigh.isFocusable = true
                binding.editHigh.isFocusableInTouchMode = true
                binding.editWidth.isFocusable = true
                binding.editWidth.isFocusableInTouchMode = true
            }
        }

        binding.closeDialogLay.setOnClickListener {
            dismiss()
        }

        // Tapping the label leaves custom mode and clears both fields, but it does not change
        // whether they can take focus.
        binding.resoutionText.setOnClickListener {
            editable = false
            binding.editHigh.setText("")
            binding.editWidth.setText("")
        }

        // In custom mode the typed values are sent; otherwise selectedFormat.format is sent.
        binding.convertBtn.setOnClickListener {
            if (editable){
                mOnDiaLogClickListener.onCustomResolution(binding.editWidth.text.toString()+"*"+binding.editHigh.text.toString())
            }else{
                mOnDiaLogClickListener.onCustomResolution(selectedFormat.format)
            }
            dismiss()
        }

    }

    /**
     * Height is the first parameter but is shown second, e.g. showResolution("1080", "1920") shows
     * "1920*1080".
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
