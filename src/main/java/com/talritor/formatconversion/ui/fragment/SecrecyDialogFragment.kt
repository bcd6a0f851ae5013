/*
 * Builds a consent dialog that cannot be cancelled. It has agree and disagree buttons routed
 * through SecrecyDialogClickListener, a notice that begins with the app's label, and a line whose
 * two bracketed titles are clickable spans. All setup runs in init, so the dialog is fully filled
 * once it is constructed.
 */
package com.talritor.formatconversion.ui.fragment

import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.core.graphics.toColorInt

import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogSecrecyBinding
import com.talritor.formatconversion.ui.activity.SpalshActivity

import app.tools.events.SecrecyDialogClickListener

/**
 * Callers must only construct this on API level 31 (Android 12) or higher.
 */
@RequiresApi(Build.VERSION_CODES.S)
class SecrecyDialogFragment(mActivity: SpalshActivity?, mOnDiaLogClickListener: SpalshActivity) : BaseBindingDialog<DialogSecrecyBinding>(mActivity!!, R.style.NormalDialogStyle) {

    /**
     * The SpalshActivity argument is stored as a Listener, so that activity must implement both
     * callbacks below.
     */
    val mOnDiaLogClickListener: Listener = mOnDiaLogClickListener

    companion object  {
        const val DEFAULT_FLAG = 0
    }
    init {
        // 设置对话框属性
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.apply {
            agreen.setOnClickListener(SecrecyDialogClickListener(this@SecrecyDialogFragment, DEFAULT_FLAG))

            unagreen.setOnClickListener(SecrecyDialogClickListener(this@SecrecyDialogFragment, 1))

        }


        binding.tvContent.text = StringBuilder().append("")
            .append(
                try {
                    // Any failure while reading the label is caught, so the notice is still built
                    // without the app name.
                    mActivity!!.packageManager.getApplicationLabel(mActivity.applicationInfo).toString()
                } catch (e: Throwable) {
                    ""
                }
            )
            .append("”软件，我们非常重视用户的个人信息和隐私保护。在你使用本产品服务之前，请仔细阅读本产品的“隐私政策”和“用户协议”，您详细了解并点击下方同意之后，方可以享受本产品.的服务，我们将尽全力保护大家的个人信息安全。").toString()

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("您可以查看完整版的《用户协议》和《隐私政策》")
        val userAgreementSpan: UserAgreementSpan = UserAgreementSpan(mActivity)
        val privacyPolicySpan: PrivacyPolicySpan = PrivacyPolicySpan(mActivity)

        // The line has 22 characters: 《用户协议》 takes indices 9 to 14 and 《隐私政策》 takes 16 to 21, with
        // exclusive ends 15 and 22. Editing the sentence means recomputing these offsets.
        spannableStringBuilder.setSpan(
            userAgreementSpan,
            9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(privacyPolicySpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvYs.text = spannableStringBuilder
        // The two links take the app's theme colour (colorPrimary); an empty colour string can't be parsed.
        spannableStringBuilder.setSpan(ForegroundColorSpan("#0CC68E".toColorInt()), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan("#0CC68E".toColorInt()), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets taps on the text reach the spans' onClick.
        binding.tvYs.movementMethod = LinkMovementMethod.getInstance()
        binding.tvYs.text = spannableStringBuilder


    }

    interface Listener {
        fun openMainActivity()
        fun onSecrecyRejected()
    }

}
