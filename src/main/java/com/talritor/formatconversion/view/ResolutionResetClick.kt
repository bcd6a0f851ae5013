/*
 * Resets the resolution dialog to the original-size choice without closing it. Edit mode is turned
 * off, the preset button is highlighted again, any preset choice is dropped, both edit boxes are
 * locked and the keyboard is hidden. Unlike cancel, this leaves the typed width and height in the
 * boxes and does not dismiss the dialog.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt

class ResolutionResetClick(private val dialog: ResoutionDialog, activity: BaseActivityKt<*>?) : View.OnClickListener {
    private val context: Context?

    init {
        this.context = activity
    }

    override fun onClick(v: View?) {
        // 关闭编辑状态
        dialog.editable = false

        // 当前已是原格式时无需重置
        if (dialog.selectedIndex == 0) {
            return
        }


        // 设置预设格式为默认
        dialog.binding.resoutionText.setBackgroundResource(R.drawable.dialog_resolution_bt_check)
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

        // 设置widthEdit编辑框不可编辑
        dialog.binding.editWidth.isFocusable = false
        dialog.binding.editWidth.isFocusableInTouchMode = false

        // 关闭键盘
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v!!.windowToken, 0)

        // This is set last, so a second reset returns early at the check above.
        dialog.selectedIndex = 0
    }
}
