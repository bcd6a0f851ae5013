package com.talritor.formatconversion.view

import android.view.Gravity
import android.view.ViewGroup
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogShareBinding
import com.talritor.formatconversion.ui.activity.MinActivity

/**
 * The second parameter is stored as the ShareListener, so MinActivity must implement
 * ShareListener.
 */
class ShareDialog(activity: MinActivity?, mOnDiaLogClickListener: MinActivity) :
    BaseBindingDialog<DialogShareBinding>(activity!!, 2131952729) {

    private val listener: ShareListener = mOnDiaLogClickListener

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        window?.decorView?.setPadding(0, 0, 0, 0)


        // Each view only forwards to the listener; the dialog stays open until it is dismissed
        // elsewhere or by back press.
        binding.viewWx.setOnClickListener { listener.onWeChat() }
        binding.viewWxFriend.setOnClickListener { listener.onWeChatFriend() }
        binding.viewQq.setOnClickListener { listener.onQq() }
        binding.viewQqFriend.setOnClickListener { listener.onQqFriend() }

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
