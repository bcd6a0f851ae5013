package com.talritor.formatconversion.view

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.filetools.KvStore
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogCommentBinding
import ui.click.CommentDialogActionListener
import ui.click.CommentDialogCloseListener

/**
 * Shown when a tool's free uses are used up: comment in the store, share the app, buy VIP or
 * watch an ad. tag is the tool's key counting today's rewarded ads (WATCH_TV_*).
 */
class CommentDialog(activity: Activity, tag: String?, val listener: CommentActionListener) :
    BaseBindingDialog<DialogCommentBinding>(activity, R.style.cusDialogStyle) {

    /**
     * Without a tag the ad is offered whenever the server flag allows it, with no daily limit.
     */
    constructor(activity: Activity, listener: CommentActionListener) : this(activity, null, listener)

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The server's flags decide which ways are offered; a comment counts once, and the ad
        // only while today's ads under tag stay below VIDEO_TIME.
        val store = KvStore.store
        // The second decodeBool only runs when store is non-null, because && stops at the first
        // false.
        binding.tvComment.isVisible = store?.decodeBool("showDiscuss") == true && !store.decodeBool("HasDiscuss")
        binding.tvShare.isVisible = store?.decodeBool("showShare") == true
        binding.tvAdvertisement.isVisible = store?.decodeBool("showAdvert") == true &&
                (tag == null || KvStore.getIntOrZero(tag)!! < KvStore.getIntOrZero("VIDEO_TIME")!!)
        binding.tvComment.setOnClickListener(CommentDialogActionListener(activity, this, CommentDialogActionListener.ACTION_TO_COMMENT))
        binding.tvVip.setOnClickListener(CommentDialogActionListener(activity, this, 1))
        binding.tvAdvertisement.setOnClickListener(CommentDialogCloseListener(this, 1))
        binding.ivClose.setOnClickListener(CommentDialogCloseListener(this, CommentDialogCloseListener.ACTION_IGNORING))
        // tvShare gets no click: the app's share targets are MinActivity's ShareDialog.ShareListener
        // methods, and no screen that shows this dialog implements that listener.
    }

    interface CommentActionListener {
        /** The user went to comment: one more free use. */
        fun onComment()

        /** The user chose to watch a reward ad. */
        fun onPurchase()
    }
}
