/*
 * Cancels the resolution dialog. It leaves edit mode, restores the preset button's highlighted
 * style, drops any preset choice, clears and locks both edit boxes, hides the keyboard and
 * dismisses. Resetting selectedIndex to 0 means the next confirm reports the original width and
 * height.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt

class ResolutionCancelClick(
    private val dialog: ResoutionDialog,
    activity: BaseActivityKt<*>?
) : View.OnClickListener {
    private val context: Context?

    init {
        this.context = activity
    }

    override fun onClick(v: View?) {

        // 取消全部编辑状态
        dialog.editable = false

        // 设置预设格式为默认
        dialog.binding.resoutionText.setBackgroundResource(R.drawable.dialog_resolution_bt_check)
        // This needs a non-null activity, and so does the input method lookup below.
        val predeterminedTextColor = context!!.resources.getColorStateList(R.color.app_white)
        dialog.binding.resoutionText.setTextColor(predeterminedTextColor)

        // 设置预设格式取消选中
        dialog.adapter!!.setSelectedPosition(-1)

        dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.dialog_resolution_bt)
        // 白色文字
        dialog.binding.myText.setTextColor(dialog.binding.myText.context.getColor(R.color.text_white))

        // 设置heightEdit编辑框不可编辑
        dialog.binding.editHigh.isFocusable = false
        dialog.binding.editHigh.isFocusableInTouchMode = false
        // Clearing the text means a later custom entry starts empty rather than with the abandoned
        // values.
        dialog.binding.editHigh.setText("")

        // 设置widthEdit编辑框不可编辑
        dialog.binding.editWidth.isFocusable = false
        dialog.binding.editWidth.isFocusableInTouchMode = false
        dialog.binding.editWidth.setText("")

        // 关闭键盘
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The clicked view must be non-null, since its window token identifies the window whose
        // keyboard is hidden.
        imm.hideSoftInputFromWindow(v!!.windowToken, 0)
        dialog.selectedIndex = 0
        dialog.dismiss()
    }
}
