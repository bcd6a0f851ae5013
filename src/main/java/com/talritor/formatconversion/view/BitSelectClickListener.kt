/*
 * Switches BitDialog into custom-entry mode. Every click first clears the adapter's marked row,
 * even when the dialog is already editable. Only the first click sets editable, swaps the
 * background drawable, applies a colour state list to myText and makes editFrame focusable by key
 * and touch. BitConfirmClickListener and BitResetClickListener undo exactly these changes.
 */
package com.talritor.formatconversion.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.talritor.formatconversion.base.BaseActivityKt

class BitSelectClickListener(activity: BaseActivityKt<*>, val dialog:BitDialog):View.OnClickListener {
    val context: Context = activity
    @SuppressLint("ResourceAsColor")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onClick(v: View) {
        dialog.adapter!!.setSelectedPosition(-1)
        if (!dialog.editable) {
            dialog.editable = true

            dialog.binding.myselfSoultion.setBackgroundResource(2131230871)
            val colorStateList =
                context.getResources().getColorStateList(2131099708)
            dialog.binding.myText.setTextColor(colorStateList)

            dialog.binding.editFrame.isFocusable = true
            dialog.binding.editFrame.isFocusableInTouchMode = true
        }
    }
}
