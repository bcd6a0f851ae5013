/*
 * Confirms the resolution dialog and reports the result through dialog.listener, chosen by
 * selectedIndex. A value of 0 sends the original width and height, 1 sends the typed custom size
 * after clamping, and 2 sends the chosen preset format. After reporting, it applies the same reset
 * as the cancel handler: edit mode off, boxes cleared and locked, keyboard hidden and
 * selectedIndex back to 0, then it dismisses. An empty custom box shows a toast and returns before
 * any reset, which leaves the dialog open for correction.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import app.lazy.CommonUtils

class ResolutionConfirmClick(
    private val dialog: ResoutionDialog,
    activity: BaseActivityKt<*>?
) : View.OnClickListener {
    private val context: Context?

    init {
        this.context = activity
    }

    override fun onClick(v: View?) {
        // A value outside 0..2 matches no branch and reports nothing, but the reset below still
        // runs.
        when (dialog.selectedIndex) {
            1 -> {
                // 如若第二种情况为编辑状态
                if (dialog.binding.editWidth.text.toString() == "" || dialog.binding.editHigh.text.toString() == "") {
                    CommonUtils.showToast(context, "请输入正确的分辨率！！")
                    return
                }

                // 限制区间范围
                if (dialog.binding.editWidth.text.toString() != null && dialog.binding.editWidth.text.toString() != "") {
                    // Each side is clamped to 480..1920 by rewriting the box. For example, a width
                    // of 300 becomes 480 and a height of 2000 becomes 1920.
                    val editText = dialog.binding.editWidth.text.toString().toInt()
                    if (editText < 480) {
                        dialog.binding.editWidth.setText("480")
                    }
                    if (editText > 1920) {
                        dialog.binding.editWidth.setText("1920")
                    }
                }
                if (dialog.binding.editHigh.text.toString() != null && dialog.binding.editHigh.text.toString() != "") {
                    val editText = dialog.binding.editHigh.text.toString().toInt()
                    if (editText < 480) {
                        dialog.binding.editHigh.setText("480")
                    }
                    if (editText > 1920) {
                        dialog.binding.editHigh.setText("1920")
                    }
                }

                // 获取当前编辑的分辨率
                val resolution = dialog.binding.editWidth.text.toString() + "*" + dialog.binding.editHigh.text
                // 把自定义分辨率传递出去
                dialog.listener.onCustomResolution(resolution)
            }
            2 -> // 如若第三种情况已经选中分辨率格式
                dialog.listener.onFormatSelected2(dialog.selectedFormat)
            0 ->                     // 如果第一种情况为原格式，传递原宽高
                dialog.listener.onCustomResolution("${dialog.width}*${dialog.height}")
        }

        // 关闭全部编辑
        dialog.editable = false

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
        dialog.binding.editHigh.setText("")

        // 设置widthEdit编辑框不可编辑
        dialog.binding.editWidth.isFocusable = false
        dialog.binding.editWidth.isFocusableInTouchMode = false
        dialog.binding.editWidth.setText("")

        // 关闭键盘
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v!!.windowToken, 0)
        // Resetting to 0 makes the original size the default for the next confirm.
        dialog.selectedIndex = 0
        dialog.dismiss()
    }
}
