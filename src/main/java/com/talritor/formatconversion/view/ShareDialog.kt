package com.talritor.formatconversion.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogShareBinding
import ui.click.ShareDialogClickListener

/**
 * The share targets of the Mine page; the second parameter (MinActivity) receives the choice.
 */
class ShareDialog(activity: Context?, mOnDiaLogClickListener: ShareListener) :
    BaseBindingDialog<DialogShareBinding>(activity!!, 2131952729) {

    val listener: ShareListener = mOnDiaLogClickListener

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        window?.decorView?.setPadding(0, 0, 0, 0)


        // Each view forwards to the listener and closes the dialog. MinActivity's onQq and
        // onQqFriend send the WeChat shares, onWeChat and onWeChatFriend the QQ ones.
        binding.viewWx.setOnClickListener(ShareDialogClickListener(this, ShareDialogClickListener.ACTION_GALLERY))
        binding.viewWxFriend.setOnClickListener(ShareDialogClickListener(this, ShareDialogClickListener.ACTION_DRIVE))
        binding.viewQq.setOnClickListener(ShareDialogClickListener(this, ShareDialogClickListener.ACTION_SHARE))
        binding.viewQqFriend.setOnClickListener(ShareDialogClickListener(this, 3))

    }

    interface ShareListener {
        fun onWeChat()
        fun onWeChatFriend()
        fun onQq()
        fun onQqFriend()
    }

    companion object {
        const val defaultFlag = 0
    }
}
