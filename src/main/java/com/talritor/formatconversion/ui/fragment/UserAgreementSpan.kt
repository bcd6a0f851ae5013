package com.talritor.formatconversion.ui.fragment

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View

import com.talritor.formatconversion.ui.activity.AgreementActivity
import com.talritor.formatconversion.ui.activity.SpalshActivity

/**
 * A clickable span whose tap starts AgreementActivity's launcher with the stored context.
 */
class UserAgreementSpan(context: SpalshActivity?) : ClickableSpan() {
    private val context: Context? = context
    override fun onClick(widget: View) {
        // This makes the same call with the same arguments as PrivacyPolicySpan, and it needs a
        // non-null context.
        AgreementActivity.AgreementLauncher.start(context!!, "")
    }
}
