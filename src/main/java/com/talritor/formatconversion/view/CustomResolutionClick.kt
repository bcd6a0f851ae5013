/*
 * Handles a tap on the custom-resolution option of ResoutionDialog. It switches the dialog into
 * custom mode (selectedIndex 1), drops any preset choice and restyles both option buttons. The
 * width and height edit boxes are unlocked only on a tap made while editable is false; the cancel,
 * confirm and reset handlers turn editable off and lock them again.
 */
package com.talritor.formatconversion.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt

class CustomResolutionClick(private val dialog: ResoutionDialog, activity: BaseActivityKt<*>?) : View.OnClickListener {
    /**
     * Taken from the activity, and it must be non-null by the time a click arrives, because
     * onClick dereferences it with !!.
     */
    private val context: Context?

    init {
        this.context = activity
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onClick(v: View?) {
        // 变为自定义分辨率状态
        dialog.selectedIndex = 1

        // 设置预设格式不选中
        dialog.adapter!!.setSelectedPosition(-1)

        dialog.binding.resoutionText.setBackgroundResource(R.drawable.dialog_resolution_bt)
        // 白色文字
        dialog.binding.resoutionText.setTextColor(dialog.binding.resoutionText.context.getColor(R.color.text_white))
        Log.i("====", dialog.editable.toString())

        // 自定义编辑框
        if (!dialog.editable) {
            // 设置可编辑
            dialog.editable = true
            dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.dialog_resolution_bt_check)
            val myTextColor = context!!.resources.getColorStateList(R.color.app_white)
            // 白色文字
            dialog.binding.myText.setTextColor(myTextColor)

            // 设置heightEdit编辑框可编辑
            dialog.binding.editHigh.isFocusable = true
            dialog.binding.editHigh.isFocusableInTouchMode = true

            // 设置widthEdit编辑框可编辑
            dialog.binding.editWidth.isFocusable = true
            dialog.binding.editWidth.isFocusableInTouchMode = true
        }
    }
}
