package com.talritor.formatconversion.view

import android.content.Context
import android.view.ViewGroup
import app.ui.listeners.ClickHandler
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogCommentVipBinding

/**
 * Shown where only VIP users may go on (batch jobs): the VIP button opens PayVipActivity.
 */
class CommentVipDialog(activity: Context) :
    BaseBindingDialog<DialogCommentVipBinding>(activity, R.style.cusDialogStyle) {

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Action 8 of ClickHandler opens PayVipActivity. The dialog takes no listener, so the
        // screen that shows it learns neither choice.
        binding.tvVip.setOnClickListener(ClickHandler(8, activity, this))
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
